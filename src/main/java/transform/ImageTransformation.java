package transform;

/**
 * Stand-in for Coil's Transformation as SlotPair reads it: its cache key, which goes into a memory-cache
 * key's extras.
 */
public abstract class ImageTransformation {
    /**
     * The key goes into memory-cache key extras, so two transformations with the same cacheKey are
     * treated as the same.
     */
    public final String cacheKey;

    protected ImageTransformation(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
