package memory;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Coil 2's RealWeakMemoryCache: bitmaps held weakly by key, so one the
 * strong cache dropped can still be found while something else keeps it.
 */
public final class WeakMemoryCache {
    private static final class Entry {
        final WeakReference<Bitmap> bitmap;
        final Map<String, Object> extras;
        final int size;

        Entry(Bitmap bitmap, Map<String, Object> extras, int size) {
            // Only the bitmap is held weakly. Extras and size stay strongly held until the entry
            // is removed.
            this.bitmap = new WeakReference<>(bitmap);
            this.extras = extras;
            this.size = size;
        }
    }

    private final HashMap<MemoryCache$Key, Entry> entries = new HashMap<>();

    public synchronized void set(MemoryCache$Key key, Bitmap bitmap, Map extras, int size) {
        entries.put(key, new Entry(bitmap, extras, size));
    }

    public synchronized CachedValue get(MemoryCache$Key key) {
        Entry entry = entries.get(key);
        // The entry can remain after its bitmap has been collected.
        Bitmap bitmap = entry == null ? null : entry.bitmap.get();
        if (bitmap == null) {
            // Missing or collected entries are dropped on read, so stale entries are cleared
            // lazily.
            entries.remove(key);
            return null;
        }
        // The returned value holds the bitmap strongly, which keeps it alive while the caller uses
        // it.
        return new CachedValue(bitmap, entry.extras);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
