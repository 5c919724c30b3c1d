package errors;

/**
 * The failure R8 left where SlotPair.buildCacheKey reads a request parameter entry
 * (Coil's Parameters.Entry is not in the build): such an entry cannot be read.
 */
public final class Failures {
    private Failures() {
    }

    /**
     * Always throws and never returns normally, so callers need no value after it.
     */
    public static void unexpected(Object value) {
        throw new IllegalStateException("Unexpected request parameter entry: " + value);
    }
}
