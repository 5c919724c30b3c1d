package com.airbnb.lottie.parser.moshi;

/**
 * Stand-in for the escape table of Lottie's shaded Moshi JsonWriter (REPLACEMENT_CHARS, private in
 * the served Lottie) under its shortened name: n[c] is the JSON escape of ASCII character c, or null
 * when c is written as is.
 */
public final class a_2 {
    public static final String[] n = new String[128];

    static {
        for (int c = 0; c <= 31; c++) {
            n[c] = String.format("\\u%04x", c);
        }
        n['"'] = "\\\"";
        n['\\'] = "\\\\";
        n['\t'] = "\\t";
        n['\b'] = "\\b";
        n['\n'] = "\\n";
        n['\r'] = "\\r";
        n['\f'] = "\\f";
    }

    private a_2() {
    }
}
