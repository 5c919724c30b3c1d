package memory;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Stand-in for Coil 2's MemoryCache.Value (a cached bitmap and its extras).
 */
public final class CachedValue {
    public final Bitmap bitmap;
    public final Map<String, Object> extras;

    /**
     * Holds the given bitmap and extras by reference.
     */
    public CachedValue(Bitmap bitmap, Map<String, Object> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
