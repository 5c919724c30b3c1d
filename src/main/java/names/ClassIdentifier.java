package names;

/**
 * Stand-in for kotlin-reflect's ClassId under a second name SlotPair writes; it is
 * names.ClassId (final), whose package and relative class names it hands on.
 */
public final class ClassIdentifier {
    public final ClassId classId;

    public ClassIdentifier(ClassId classId) {
        this.classId = classId;
    }

    public FqName packageName() {
        return classId.getPackageFqName();
    }

    public FqName relativeClassName() {
        return classId.getRelativeClassName();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash come from the wrapped ClassId, so wrappers of equal ids are equal.
        return other instanceof ClassIdentifier && ((ClassIdentifier) other).classId.equals(classId);
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }

    @Override
    public String toString() {
        return classId.toString();
    }
}
