package app.descriptors;

import graph.NeighborProvider;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import q5.M_2;

/**
 * Stateless neighbor function for graph walks: maps a class descriptor to the descriptors of its
 * supertypes.
 */
public final class SuperclassesProvider implements NeighborProvider {
    public static final SuperclassesProvider INSTANCE = new SuperclassesProvider();

    @Override
    public Iterable getNeighbors(Object current) {
        M_2 classDescriptor = (M_2) current;
        Collection supertypes = classDescriptor.r();
        // Presized to the supertype count so the list does not grow while filling.
        ArrayList neighbors = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
        // Assumes r() returns an ArrayList; another collection type throws ClassCastException.
        for (M_2 supertype : (ArrayList<M_2>) supertypes) {
            neighbors.add(supertype.Y0_3());
        }
        return neighbors;
    }
}
