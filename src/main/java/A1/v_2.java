package A1;

/**
 * Missing from the first commit: GMS Preconditions under its shortened name; h = checkNotNull,
 * which throws NullPointerException("null reference") for null.
 */
public final class v_2 {
    private v_2() {
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
