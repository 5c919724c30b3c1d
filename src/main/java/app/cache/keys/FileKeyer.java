/*
 * Builds cache keys for File data from the file path, optionally tagged with the file's
 * modification time.
 */
package app.cache.keys;

import app.request.LoadOptions;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean useLastModified;

    public FileKeyer(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override
    public final String key(Object data, LoadOptions options) {
        File path = (File) data;
        // With the flag on, "/a.png" last modified at 1000 gives "/a.png:1000", so editing the
        // file changes its key.
        return useLastModified ? path.getPath() + ":" + path.lastModified() : path.getPath();
    }
}
