package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.JavaClass;

import names.Name;

/**
 * Stand-in for kotlin-reflect's LazyJavaPackageScope, handing on to the served scope:
 * findClassifierByJavaClass (the class's own simple name is the one looked up).
 */
public final class JavaPackageScope {
    public final LazyJavaPackageScope scope;

    public JavaPackageScope(LazyJavaPackageScope scope) {
        this.scope = scope;
    }

    public ClassDescriptor findClassifierByJavaClass(Name name, JavaClass javaClass) {
        if (!name.asString().equals(javaClass.klass.getSimpleName())) {
            return null;
        }
        kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor =
                scope.findClassifierByJavaClass$descriptors_jvm(javaClass.reflectJavaClass);
        return descriptor == null ? null : new ClassDescriptor(descriptor);
    }
}
