package app.collection;

/**
 * Stand-in for androidx.collection's SparseArrayCompat as LoaderViewModel reads
 * and clears it (the served one keeps its arrays package-private): values by position, count of
 * them, and whether removed entries wait to be compacted.
 */
public final class IndexedArray {
    /**
     * Starts with room for ten entries. Only the first count positions hold values.
     */
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean dirty;

    public int size() {
        return count;
    }

    /**
     * Reads the slot directly with no check against count, so callers must stay below size().
     */
    public Object valueAt(int index) {
        return values[index];
    }
}
