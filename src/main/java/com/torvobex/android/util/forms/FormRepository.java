package com.torvobex.android.util.forms;

import com.torvobex.android.api.model.GenericSuccessMessageApiResponse;
import com.torvobex.android.api.model.Response;

import kotlin.coroutines.Continuation;

public final class FormRepository {
    /**
     * Passes str and the caller's continuation to the rest client's deleteAccount.
     */
    public final Object deleteAccount(String str, Continuation<? super Response<GenericSuccessMessageApiResponse>> continuation) {
        return FormRestClientDeleteAccountKt.deleteAccount(this, str, continuation);
    }
}
