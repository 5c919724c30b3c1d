package names;

/**
 * Stand-in for kotlin-reflect's FqName (a fully qualified name) as the app's
 * annotations copies use it; the served FqName is final and the annotations types are the app's
 * own, so this stands in with only its text.
 */
public final class FqName {
    public final String name;

    public FqName(String name) {
        this.name = name;
    }

    /** The enclosing package or class: the text before the last dot, or the root for a single name. */
    public FqName parent() {
        int dot = name.lastIndexOf('.');
        // e.g. "a.b.C" gives "a.b", "C" gives the root, and the root's parent is the root again.
        return new FqName(dot < 0 ? "" : name.substring(0, dot));
    }

    /** The text of the name, as SlotPair reads it. */
    public String asString() {
        return name;
    }

    /** Whether this is the root package, the empty name. */
    public boolean isRoot() {
        return name.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        // Names compare by their text alone.
        return other instanceof FqName && ((FqName) other).name.equals(name);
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
