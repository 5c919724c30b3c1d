package com.torvobex.android;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public abstract class AppKt {
    /**
     * Runs the push-status refresh on the IO dispatcher and hands back a suspension marker when
     * the coroutine suspends.
     */
    public static Object refreshPushStatus(kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RefreshPushStatusKt.refreshPushStatus(c), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
