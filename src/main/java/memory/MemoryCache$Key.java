package memory;

import java.util.Map;

/**
 * Stand-in for Coil 2's MemoryCache.Key (a cache key and its extras); the served Coil
 * 1.4.0 has a nested Key of another shape, which this name cannot replace.
 */
public final class MemoryCache$Key {
    public final String key;
    public final Map<String, String> extras;

    public MemoryCache$Key(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        // Keys match only when both the key text and the extras match. The same key with different
        // extras is a different entry.
        return other instanceof MemoryCache$Key && ((MemoryCache$Key) other).key.equals(key)
                && ((MemoryCache$Key) other).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal keys hash alike.
        return 31 * key.hashCode() + extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }
}
