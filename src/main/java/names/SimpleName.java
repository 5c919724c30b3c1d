package names;

/**
 * Stand-in for kotlin-reflect's Name under a second name SlotPair writes; it is
 * names.Name (final), whose text it hands on.
 */
public final class SimpleName {
    public final Name name;

    public SimpleName(Name name) {
        this.name = name;
    }

    public String asString() {
        return name.asString();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another SimpleName wrapping an equal Name; a bare Name with the same text
        // is not equal.
        return other instanceof SimpleName && ((SimpleName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
