package memcache;

import android.graphics.Bitmap;

import java.util.Map;

import memory.CachedValue;

/**
 * Stand-in for Coil 2's MemoryCache.Value (memory.CachedValue, which is final)
 * under the name SlotPair writes: a cached bitmap and its extras ("coil#is_sampled",
 * "coil#disk_cache_key"). of reads one from a CachedValue, null for none.
 */
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedBitmap(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    public static CachedBitmap of(CachedValue value) {
        // A cache miss stays null rather than becoming an empty wrapper. The bitmap and extras are
        // shared, not copied.
        return value == null ? null : new CachedBitmap(value.bitmap, value.extras);
    }
}
