package app.util.reflect;

import Y4.f_2;

import java.lang.reflect.Method;

/**
 * Looks up Throwable.addSuppressed(Throwable) once when the class loads. The field stays null when
 * no public method matches.
 */
public abstract class SuppressedMethodLookup {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        f_2.b(methods);
        int length = methods.length;
        int i = 0;
        int index = 0;
        Method method = null;
        while (true) {
            if (index >= length) {
                // Reaching the end resets method, so a non-matching last entry is never kept.
                method = null;
                break;
            }
            method = methods[index];
            if (f_2.a(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                f_2.d("getParameterTypes(...)", parameterTypes);
                // Requires exactly one parameter of type Throwable. Same-named methods with other
                // signatures are skipped.
                if (f_2.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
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
            } else if (f_2.a(methods[i].getName(), "getSuppressed")) {
                break;
            } else {
                i++;
            }
        }
    }
}
