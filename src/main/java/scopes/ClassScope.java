package scopes;

import java.util.Collection;

/**
 * Missing from the first commit: kotlin-reflect's CallableMemberDescriptor as ParentNeighborsProvider
 * walks it: getParent = getOriginal, getRelated = getOverriddenDescriptors.
 */
public interface ClassScope {
    ClassScope getParent();

    Collection getRelated();
}
