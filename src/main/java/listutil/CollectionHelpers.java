package listutil;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin-stdlib's collectionSizeOrDefault(10) under the name SlotPair
 * calls (the starting capacity of a mapped list).
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOf(Iterable iterable) {
        // A Collection gives its size. Any other Iterable gets a capacity of 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
