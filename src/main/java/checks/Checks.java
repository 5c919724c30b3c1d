package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's Intrinsics checks under the name app.json.MultiCallback
 * calls, with the argument name first.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParam(String name, Object value) {
        // Throws NullPointerException naming the parameter when value is null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean isEqual(Object first, Object second) {
        // Equality that handles null, where two nulls are equal.
        return Intrinsics.areEqual(first, second);
    }
}
