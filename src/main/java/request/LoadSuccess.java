/*
 * Holds the result of an image load answered from the memory cache: the drawable, its request, the
 * data source, both cache keys and two flags. Every field is final and set once in the
 * constructor, and the class has no behaviour of its own.
 */
package request;

import android.graphics.drawable.Drawable;

import memory.MemoryCache$Key;
import coil.decode.DataSource;

/**
 * Stand-in for Coil 2's SuccessResult (served Coil 1.4.0's differs), as SlotPair.buildCachedResult
 * makes it from a memory-cache hit.
 */
public final class LoadSuccess {
    public final Drawable drawable;
    public final ImageLoadRequest request;
    public final DataSource dataSource;
    public final MemoryCache$Key memoryCacheKey;
    /**
     * The disk key is a plain String and the memory key a MemoryCache$Key. The constructor stores
     * both exactly as given, with no check.
     */
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public LoadSuccess(Drawable drawable, ImageLoadRequest request, DataSource dataSource, MemoryCache$Key memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
