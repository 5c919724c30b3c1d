/*
 * Supplies a callable member descriptor's graph neighbors: its overridden descriptors. With
 * followParent set, the lookup starts from the descriptor's original. Null input or a null result
 * yields an empty list.
 */
package app.descriptors;

import graph.NeighborProvider;

import java.util.Collection;

import kotlin.collections.EmptyList;

import scopes.CallableMemberDescriptor;

public final class ParentNeighborsProvider implements NeighborProvider {
    public final boolean followParent;

    public ParentNeighborsProvider(boolean followParent) {
        this.followParent = followParent;
    }

    @Override
    public Iterable getNeighbors(Object current) {
        CallableMemberDescriptor classScope = (CallableMemberDescriptor) current;
        Collection neighbors = null;
        // With followParent, getOriginal replaces the descriptor before lookup; without it, the
        // given descriptor is used as is.
        if (this.followParent) {
            if (classScope != null) {
                classScope = classScope.getOriginal();
            } else {
                classScope = null;
            }
        }
        if (classScope != null) {
            neighbors = classScope.getOverriddenDescriptors();
        }
        // A null collection becomes EmptyList, so callers always get an Iterable.
        return neighbors != null ? neighbors : EmptyList.INSTANCE;
    }
}
