package checks;

/**
 * Missing from the first commit: androidx.core's Preconditions.checkNotNull(reference, message) with
 * the message first.
 */
public final class Nulls {
    private Nulls() {
    }

    public static <T> T requireNonNull(Object message, T reference) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
