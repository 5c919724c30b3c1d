package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b;

import names.Name;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageScope under its shortened name h_2, handing on to the
 * served scope: v is findClassifierByJavaClass (the class's own simple name is the one looked up).
 */
public final class h_2 {
    public final LazyJavaPackageScope scope;

    public h_2(LazyJavaPackageScope scope) {
        this.scope = scope;
    }

    public ClassDescriptor v(Name name, b javaClass) {
        if (!name.asString().equals(javaClass.a.getSimpleName())) {
            return null;
        }
        kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor =
                scope.findClassifierByJavaClass$descriptors_jvm(javaClass.javaClass);
        return descriptor == null ? null : new ClassDescriptor(descriptor);
    }
}
