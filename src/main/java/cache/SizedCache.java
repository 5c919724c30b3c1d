package cache;

import android.util.LruCache;

/**
 * The bounded store app.json.MultiCallback kind 19 picks below API 24,
 * an LRU cache holding at most the given number of entries.
 */
public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        // maxSize counts entries, because sizeOf is not overridden and each entry counts as 1.
        super(maxSize);
    }
}
