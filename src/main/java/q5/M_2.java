package q5;

import java.util.Collection;

/**
 * Missing from the first commit: kotlin-reflect's ValueParameterDescriptor as SuperclassesProvider
 * walks it: r = getOverriddenDescriptors, Y0_3 = getOriginal.
 */
public interface M_2 {
    Collection r();

    M_2 Y0_3();
}
