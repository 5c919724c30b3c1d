package loading;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;

/**
 * Stand-in for kotlin-reflect's ReflectJavaClassFinderKt.tryLoadClass (served)
 * under the name SlotPair calls: the class, or null when the loader cannot find it.
 */
public final class ClassLoading {
    private ClassLoading() {
    }

    public static Class<?> tryLoadClass(ClassLoader classLoader, String name) {
        // Callers must check for null, because a class the loader cannot find is not an error.
        return ReflectJavaClassFinderKt.tryLoadClass(classLoader, name);
    }
}
