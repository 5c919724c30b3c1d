package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import names.FqName;

/**
 * Stand-in for kotlin-reflect's ReflectJavaClass under its shortened name b (the served class is final):
 * a is the class, c() its FqName as the app's names.FqName; javaClass is the served ReflectJavaClass.
 */
public final class b {
    public final Class a;
    public final ReflectJavaClass javaClass;

    public b(Class klass) {
        this.a = klass;
        this.javaClass = new ReflectJavaClass(klass);
    }

    public FqName c() {
        return new FqName(javaClass.getFqName().asString());
    }
}
