package descriptors;

/**
 * Stand-in for kotlin-reflect's ClassifierDescriptor as KeyHolder reads it: the served
 * descriptor it hands on to (its names are the served Name/FqName, not the app's stand-ins).
 */
public class ClassifierDescriptor {
    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor descriptor;

    public ClassifierDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** A class descriptor comes back as a ClassDescriptor, any other classifier as itself. */
    public static ClassifierDescriptor of(kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor descriptor) {
        // A null descriptor gives null rather than a wrapper, so callers must check for it.
        if (descriptor == null) {
            return null;
        }
        // Checked first so that class descriptors gain getInnerScope; any other classifier is
        // wrapped as a plain ClassifierDescriptor.
        if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) {
            return new ClassDescriptor((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) descriptor);
        }
        return new ClassifierDescriptor(descriptor);
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
