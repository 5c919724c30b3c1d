/*
 * A coroutine exception handler that, on Android API levels 26 and 27 only, passes the exception
 * to the handler returned by Thread's getUncaughtExceptionPreHandler. The method is found by
 * reflection once and cached in a volatile field. A sentinel (the instance itself) marks a lookup
 * that has not happened yet, so a failed lookup is cached as null and not retried. On other API
 * levels, or when no handler comes back, handleException does nothing.
 */
package exceptionhandler;

import coroutines.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionPreHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    // Holds this until the pre-handler method has been looked up, then the method or null
    private volatile Object _preHandler = this;

    public UncaughtExceptionPreHandler() {
        // Registers under CoroutineExceptionHandler.Key, so the instance is found as the context's
        // exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The platform pre-handler is only consulted on API levels 26 and 27
        if (Build.VERSION_CODES.O <= sdkInt && sdkInt < Build.VERSION_CODES.P) {
            Method preHandler = null;
            Object cached = this._preHandler;
            // Two threads can both see the sentinel; each then does the lookup and writes the same
            // outcome.
            if (cached != this) {
                preHandler = (Method) cached;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // Only a public static method is kept, because invoke calls it with a null
                    // receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        preHandler = declaredMethod;
                    }
                } catch (Throwable th) {
                }
                // Any lookup failure, such as the method not existing, leaves preHandler null, and
                // that null is what gets cached.
                this._preHandler = preHandler;
            }
            Object result = preHandler != null ? invoke(preHandler) : null;
            // A null result, or a result that is not an UncaughtExceptionHandler, is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                // The handler receives the thread that is running handleException.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    // The pre-handler getter is public and static (checked above); a failing call is rethrown
    // unchecked.
    private static Object invoke(Method getter) {
        try {
            return getter.invoke(null, (Object[]) null);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
