package memory;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Stand-in for Coil 2's StrongMemoryCache (bitmaps held strongly until trimmed).
 */
public interface StrongMemoryCache {
    /**
     * Looked up by the full key, extras included.
     */
    CachedValue getMemoryValue(MemoryCache$Key key);

    void putMemoryValue(MemoryCache$Key key, Bitmap bitmap, Map extras);

    void onTrimLevel(int level);

    void onClear();
}
