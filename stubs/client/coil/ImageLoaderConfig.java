package coil;

import java.util.List;

import kotlin.Lazy;

/**
 * Stand-in for Coil 2's RealImageLoader (served Coil 1.4.0 has none), with what SlotPair's Coil role
 * reads: the lazily made memory cache (a memcache.MemoryCacheStore) and the components, whose
 * keyers are (Keyer, data class) pairs.
 */
public final class ImageLoaderConfig {
    /** Coil 2's ComponentRegistry as SlotPair reads it: its keyers. */
    public static final class Components {
        public final List keyers;

        public Components(List keyers) {
            this.keyers = keyers;
        }
    }

    public final Lazy memoryCache;
    public final Components components;

    public ImageLoaderConfig(Lazy memoryCache, Components components) {
        this.memoryCache = memoryCache;
        this.components = components;
    }
}
