package com.torvobex.android.util.forms;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

public final class FormRepository {
    /**
     * Passes str and the caller's continuation to FormRestClient$deleteAccount$2.
     */
    public final Object deleteAccount(String str, O4.b continuation) {
        return x_2.u(F.b, new FormRestClient$deleteAccount$2(str, null), continuation);
    }
}
