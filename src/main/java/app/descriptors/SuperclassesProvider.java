/*
 * Gives a descriptor's graph neighbors as the originals of the descriptors it overrides, for use
 * by graph traversal; INSTANCE is a single shared, stateless provider.
 */
package app.descriptors;

import graph.NeighborProvider;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import valueparameters.ValueParameterDescriptor;

public final class SuperclassesProvider implements NeighborProvider {
    public static final SuperclassesProvider INSTANCE = new SuperclassesProvider();

    @Override
    public Iterable getNeighbors(Object current) {
        ValueParameterDescriptor classDescriptor = (ValueParameterDescriptor) current;
        // A null node throws NullPointerException here, because it is dereferenced without a
        // check.
        Collection supertypes = classDescriptor.getOverriddenDescriptors();
        // The list is pre-sized from the source collection's size, with 10 used when the size is
        // not known.
        ArrayList neighbors = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
        // Assumes getOverriddenDescriptors() returns an ArrayList; another collection type throws
        // ClassCastException.
        for (ValueParameterDescriptor supertype : (ArrayList<ValueParameterDescriptor>) supertypes) {
            // Each neighbor is mapped to its original, so traversal follows originals rather than
            // substituted copies.
            neighbors.add(supertype.getOriginal());
        }
        return neighbors;
    }
}
