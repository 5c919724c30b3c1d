package diskcache;

import java.io.File;

/**
 * Stand-in for Coil 2's DiskLruCache.Entry (a key, its committed file and the file an edit
 * writes).
 */
public final class DiskEntry {
    public final String key;
    public final File cleanFile;
    public final File dirtyFile;

    public DiskEntry(File directory, String key) {
        this.key = key;
        this.cleanFile = new File(directory, key);
        // An edit writes beside the clean file; for example, key "a1" writes to "a1.tmp".
        this.dirtyFile = new File(directory, key + ".tmp");
    }
}
