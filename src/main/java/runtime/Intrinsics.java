package runtime;

/**
 * Stand-in for Kotlin's Intrinsics checks under the name the annotations copies
 * call, with the argument name first.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
