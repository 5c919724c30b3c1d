package j$.util;

/**
 * Stand-in for the desugared JDK library's Objects under its j$ name; it hands on to the JDK's.
 */
public final class Objects {
    private Objects() {
    }

    /**
     * Null-safe: two nulls are equal, and the hashCode of null is 0.
     */
    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hashCode(Object o) {
        return java.util.Objects.hashCode(o);
    }
}
