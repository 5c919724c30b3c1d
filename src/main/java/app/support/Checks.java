package app.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's Intrinsics.areEqual under the name UriKeyer calls.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        // Two nulls are equal and one null is not; otherwise this is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }
}
