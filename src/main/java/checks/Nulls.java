package checks;

/**
 * Stand-in for androidx.core's Preconditions.checkNotNull(reference, message) with
 * the message first.
 */
public final class Nulls {
    private Nulls() {
    }

    public static <T> T requireNonNull(Object message, T reference) {
        // Returns reference unchanged. Null throws NullPointerException with message as its text.
        return androidx.core.util.Preconditions.checkNotNull(reference, message);
    }
}
