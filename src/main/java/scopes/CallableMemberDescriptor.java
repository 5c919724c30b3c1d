package scopes;

import java.util.Collection;

/**
 * Stand-in for kotlin-reflect's CallableMemberDescriptor as ParentNeighborsProvider walks it: its
 * original and the descriptors it overrides.
 */
public interface CallableMemberDescriptor {
    CallableMemberDescriptor getOriginal();

    Collection getOverriddenDescriptors();
}
