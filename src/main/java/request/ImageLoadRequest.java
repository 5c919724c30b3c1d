package request;

import android.content.Context;

import java.util.List;
import java.util.Map;

import memory.MemoryCache$Key;

/**
 * Stand-in for Coil 2's ImageRequest (served Coil 1.4.0's differs) with the values SlotPair's Coil role
 * (MemoryCacheService) reads: context, memory-cache policy, explicit cache key, parameters,
 * transformations, and whether hardware bitmaps and inexact sizes are allowed.
 */
public final class ImageLoadRequest {
    /** Coil's CachePolicy: whether the cache may be read and written. */
    public enum CachePolicy {
        /**
         * The flags per constant: ENABLED reads and writes, READ_ONLY only reads, WRITE_ONLY only
         * writes, DISABLED neither.
         */
        ENABLED(true, true), READ_ONLY(true, false), WRITE_ONLY(false, true), DISABLED(false, false);

        public final boolean readEnabled;
        public final boolean writeEnabled;

        CachePolicy(boolean readEnabled, boolean writeEnabled) {
            this.readEnabled = readEnabled;
            this.writeEnabled = writeEnabled;
        }
    }

    /** Coil's Parameters: the request's extra entries by name. */
    public static final class Parameters {
        /**
         * Untyped map, keyed by entry name.
         */
        public final Map entries;

        public Parameters(Map entries) {
            this.entries = entries;
        }
    }

    public final Context context;
    public final CachePolicy memoryCachePolicy;
    public final MemoryCache$Key memoryCacheKey;
    public final Parameters parameters;
    public final List transformations;
    public final boolean allowHardware;
    /**
     * Whether a cached image that only nearly matches the requested size may be used; RequestUtils
     * reads it.
     */
    public final boolean allowInexactSize;

    /**
     * Every value is stored as given and unchecked; the map and list are held by reference, not
     * copied.
     */
    public ImageLoadRequest(Context context, CachePolicy memoryCachePolicy, MemoryCache$Key memoryCacheKey,
            Parameters parameters, List transformations, boolean allowHardware, boolean allowInexactSize) {
        this.context = context;
        this.memoryCachePolicy = memoryCachePolicy;
        this.memoryCacheKey = memoryCacheKey;
        this.parameters = parameters;
        this.transformations = transformations;
        this.allowHardware = allowHardware;
        this.allowInexactSize = allowInexactSize;
    }
}
