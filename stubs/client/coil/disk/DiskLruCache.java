package coil.disk;

import java.io.File;

import diskcache.DiskEditor;
import diskcache.DiskEntry;
import diskcache.DiskSnapshot;

/**
 * Stand-in for Coil 2's DiskLruCache (the served Coil 1.4.0 has none): a directory of one file per
 * key; edit writes a file that the editor commits, get reads a committed one.
 */
public final class DiskLruCache {
    public final File directory;

    /**
     * No size limit or eviction, unlike Coil's.
     */
    public DiskLruCache(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    public synchronized DiskEditor edit(String key) {
        return new DiskEditor(this, new DiskEntry(directory, key));
    }

    public synchronized DiskSnapshot get(String key) {
        File file = new File(directory, key);
        return file.isFile() ? new DiskSnapshot(key, file) : null;
    }
}
