package valueparameters;

import java.util.Collection;

/**
 * Stand-in for kotlin-reflect's ValueParameterDescriptor as SuperclassesProvider walks it: the
 * descriptors it overrides and its original.
 */
public interface ValueParameterDescriptor {
    /**
     * A raw Collection, so the elements come back as Object and need casting.
     */
    Collection getOverriddenDescriptors();

    ValueParameterDescriptor getOriginal();
}
