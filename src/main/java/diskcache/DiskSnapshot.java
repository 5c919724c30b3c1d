package diskcache;

import java.io.File;

/**
 * Stand-in for Coil 2's DiskLruCache.Snapshot (a committed entry's key and file).
 */
public final class DiskSnapshot {
    public final String key;
    public final File file;

    /**
     * file is the committed clean file for key.
     */
    public DiskSnapshot(String key, File file) {
        this.key = key;
        this.file = file;
    }
}
