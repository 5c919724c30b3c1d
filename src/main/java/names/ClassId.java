package names;

/**
 * Stand-in for kotlin-reflect's ClassId (a package and the class's name relative
 * to it) over the app's FqName stand-in; the served ClassId is final.
 */
public final class ClassId {
    private final FqName packageFqName;
    private final FqName relativeClassName;

    public ClassId(FqName packageFqName, FqName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    public FqName getPackageFqName() {
        return packageFqName;
    }

    public FqName getRelativeClassName() {
        return relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        // Both parts must match, so the same text split differently between package and class is a
        // different id.
        return other instanceof ClassId && ((ClassId) other).packageFqName.equals(packageFqName)
                && ((ClassId) other).relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return 31 * packageFqName.hashCode() + relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        // Dots in the package become slashes, e.g. package "a.b" with class "C.D" gives "a/b/C.D".
        return packageFqName.name.replace('.', '/') + "/" + relativeClassName.name;
    }
}
