package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragment, handing on to the served fragment:
 * memberScope is its member scope (JvmPackageScope), and memberScope.javaScope that scope's Java
 * package scope.
 */
public final class JavaPackageFragment {
    public final LazyJavaPackageFragment fragment;
    public final PackageScope memberScope;

    public JavaPackageFragment(LazyJavaPackageFragment fragment) {
        this.fragment = fragment;
        this.memberScope = new PackageScope(fragment.getMemberScope());
    }

    /** JvmPackageScope with its javaScope. */
    public static final class PackageScope {
        public final JvmPackageScope scope;
        public final JavaPackageScope javaScope;

        PackageScope(JvmPackageScope scope) {
            this.scope = scope;
            this.javaScope = new JavaPackageScope(scope.getJavaScope$descriptors_jvm());
        }
    }
}
