package com.torvobex.android.util.forms;

import com.torvobex.android.api.model.GenericSuccessMessageApiResponse;
import com.torvobex.android.api.model.Response;

import kotlin.coroutines.Continuation;

public final class FormRepository {
    /**
     * Passes action and the caller's continuation to the rest client's deleteAccount.
     */
    public final Object deleteAccount(String action, Continuation<? super Response<GenericSuccessMessageApiResponse>> continuation) {
        return FormRestClientDeleteAccountKt.deleteAccount(this, action, continuation);
    }
}
