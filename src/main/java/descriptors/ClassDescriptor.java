package descriptors;

import scopes.MemberScope;

/**
 * Stand-in for kotlin-reflect's ClassDescriptor as KeyHolder reads it, handing on to the served
 * descriptor; getInnerScope is the served getUnsubstitutedInnerClassesScope.
 */
public class ClassDescriptor extends ClassifierDescriptor {
    public ClassDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
        super(descriptor);
    }

    public MemberScope getInnerScope() {
        // Each call wraps the served inner-classes scope in a new MemberScope; nothing is cached
        // here.
        return new MemberScope(((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) descriptor)
                .getUnsubstitutedInnerClassesScope());
    }
}
