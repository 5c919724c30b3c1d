package checks;

/**
 * Stand-in for GMS Preconditions (served by play-services-basement) under the
 * name SlotPair calls; checkNotNull hands on to it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        // Returns value itself. Null throws NullPointerException.
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }
}
