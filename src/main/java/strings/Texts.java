package strings;

/**
 * An R8 string-concatenation outline of three parts.
 */
public final class Texts {
    private Texts() {
    }

    public static String concatThree(String first, String second, String third) {
        // A null part is added as the text "null".
        return first + second + third;
    }
}
