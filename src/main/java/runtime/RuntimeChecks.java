package runtime;

/**
 * Stand-in for Kotlin's Intrinsics checks with the argument name first, as SlotPair, the annotations
 * copies, DispatchRunnable and GoogleSignInClickListener call them: checkParameter =
 * checkNotNullParameter, areEqual = areEqual.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameter(String name, Object value) {
        // The arguments are swapped for Intrinsics, value first and then name; a null value
        // throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls count as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
