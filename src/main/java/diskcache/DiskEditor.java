package diskcache;

/**
 * Stand-in for Coil 2's DiskLruCache.Editor: complete(true) commits the written file as the
 * entry's, complete(false) drops it.
 */
public final class DiskEditor {
    public final Object cache;
    public final Object entry;

    public DiskEditor(coil.disk.DiskLruCache cache, DiskEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public void complete(boolean success) {
        DiskEntry diskEntry = (DiskEntry) entry;
        // Locking on the cache keeps a commit's delete-and-rename from interleaving with other
        // work on the cache.
        synchronized (cache) {
            // A success with no written file counts as a failure, and the clean file is left
            // alone.
            if (success && diskEntry.dirtyFile.exists()) {
                diskEntry.cleanFile.delete();
                diskEntry.dirtyFile.renameTo(diskEntry.cleanFile);
            } else {
                diskEntry.dirtyFile.delete();
            }
        }
    }
}
