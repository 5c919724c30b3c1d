package Y4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's Intrinsics.checkNotNullParameter with the argument name first (e). It keeps
 * this class and method name because the exception for a null names the method that called the
 * check, here f_2.e.
 */
public final class f_2 {
    private f_2() {
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
