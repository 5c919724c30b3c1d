package coil;

import java.util.List;

import kotlin.Lazy;

/**
 * Stand-in for Coil 2's RealImageLoader under its shortened name (served Coil 1.4.0 has none), with
 * what Slot2's Coil role reads: e the lazily made memory cache (a memcache.MemoryCacheStore), f the
 * components whose c lists the keyers as (Keyer, data class) pairs.
 */
public final class b {
    /** Coil 2's ComponentRegistry as Slot2 reads it: c = keyers. */
    public static final class Components {
        public final List c;

        public Components(List keyers) {
            this.c = keyers;
        }
    }

    public final Lazy e;
    public final Components f;

    public b(Lazy memoryCache, Components components) {
        this.e = memoryCache;
        this.f = components;
    }
}
