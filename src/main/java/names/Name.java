package names;

/**
 * Stand-in for kotlin-reflect's Name (one identifier of a qualified name) beside
 * the app's FqName stand-in; the served Name is final.
 */
public final class Name {
    private final String name;

    private Name(String name) {
        this.name = name;
    }

    public static Name identifier(String name) {
        // Rejects empty text, text starting with "<", and any dot or slash, so a Name is one
        // segment: "a.b" or "a/b" throws IllegalArgumentException.
        if (name.isEmpty() || name.startsWith("<") || name.indexOf('.') >= 0 || name.indexOf('/') >= 0) {
            throw new IllegalArgumentException("Error in identifier: " + name);
        }
        return new Name(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
