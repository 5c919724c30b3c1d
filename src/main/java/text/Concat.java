package text;

/**
 * An R8 string-concatenation outline of two parts.
 */
public final class Concat {
    private Concat() {
    }

    public static String join(String first, String second) {
        // A null part is added as the text "null".
        return first + second;
    }
}
