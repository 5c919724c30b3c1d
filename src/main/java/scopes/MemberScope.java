package scopes;

import descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

import names.Name;

/**
 * Stand-in for kotlin-reflect's MemberScope as KeyHolder reads it, handing on to the
 * served scope with the app's Name turned into the served one.
 */
public class MemberScope {
    /**
     * Every lookup goes to this served scope; this class keeps no state of its own.
     */
    public final kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope scope;

    public MemberScope(kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope scope) {
        this.scope = scope;
    }

    /**
     * The name is passed on by its text, so an app Name and the served identifier always share the
     * same string.
     */
    public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
        return ClassifierDescriptor.of(scope.getContributedClassifier(
                kotlin.reflect.jvm.internal.impl.name.Name.identifier(name.asString()), location));
    }
}
