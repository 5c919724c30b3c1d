/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, during class
 * initialisation, and keeps it in addSuppressedMethod. The field is null when no method with that
 * name and signature exists.
 */
package app.util.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedMethodLookup {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        int index = 0;
        Method method = null;
        while (true) {
            if (index >= length) {
                // If the scan ends without a match, the field is null rather than the last method
                // checked.
                method = null;
                break;
            }
            method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only a one-parameter overload whose parameter type is exactly Throwable
                // qualifies; same-named methods with other signatures are skipped.
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        int count = methods.length;
        while (true) {
            if (i >= count) {
                break;
            } else if (Intrinsics.areEqual(methods[i].getName(), "getSuppressed")) {
                break;
            } else {
                i++;
            }
        }
    }
}
