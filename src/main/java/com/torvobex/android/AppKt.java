package com.torvobex.android;

import K4.e;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.F;
import kotlinx.coroutines.x_2;

public abstract class AppKt {
    /**
     * Runs the push-status refresh on the F.b dispatcher and hands back a suspension marker when
     * the coroutine suspends.
     */
    public static Object refreshPushStatus(O4.b continuation) {
        Object result = x_2.u(F.b, new App$Companion$refreshPushStatus$2(null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : e.a;
    }
}
