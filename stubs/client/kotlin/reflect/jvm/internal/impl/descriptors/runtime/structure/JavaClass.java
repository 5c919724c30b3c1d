package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's ReflectJavaClass (the served class is final): klass is the
 * class, getFqName() its FqName as the app's names.FqName; reflectJavaClass is the served one.
 */
public final class JavaClass {
    public final Class klass;
    public final ReflectJavaClass reflectJavaClass;

    public JavaClass(Class klass) {
        this.klass = klass;
        this.reflectJavaClass = new ReflectJavaClass(klass);
    }

    public FqName getFqName() {
        return new FqName(reflectJavaClass.getFqName().asString());
    }
}
