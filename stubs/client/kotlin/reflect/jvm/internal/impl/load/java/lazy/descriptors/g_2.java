package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageFragment under its shortened name g_2, handing on to the
 * served fragment: t is its member scope (JvmPackageScope) and t.d that scope's Java package scope.
 */
public final class g_2 {
    public final LazyJavaPackageFragment fragment;
    public final Scope t;

    public g_2(LazyJavaPackageFragment fragment) {
        this.fragment = fragment;
        this.t = new Scope(fragment.getMemberScope());
    }

    /** JvmPackageScope: d is its javaScope. */
    public static final class Scope {
        public final JvmPackageScope scope;
        public final h_2 d;

        Scope(JvmPackageScope scope) {
            this.scope = scope;
            this.d = new h_2(scope.getJavaScope$descriptors_jvm());
        }
    }
}
