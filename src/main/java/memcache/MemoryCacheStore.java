package memcache;

import memory.MemoryCache$Key;
import memory.StrongMemoryCache;
import memory.WeakMemoryCache;

/**
 * Stand-in for Coil 2's RealMemoryCache as SlotPair reads it: its strong cache, read
 * first, and its weak cache (memory.StrongMemoryCache and memory.WeakMemoryCache), each read by key.
 */
public final class MemoryCacheStore {
    /** One of the caches as SlotPair reads it. */
    public interface Reader {
        /**
         * Null when the key is not held.
         */
        CachedBitmap get(MemoryCache$Key key);
    }

    public final Reader strongCache;
    public final Reader weakCache;

    public MemoryCacheStore(StrongMemoryCache strong, WeakMemoryCache weak) {
        // Each reader converts the cache's CachedValue, and a miss stays null.
        this.strongCache = key -> CachedBitmap.of(strong.getMemoryValue(key));
        this.weakCache = key -> CachedBitmap.of(weak.get(key));
    }
}
