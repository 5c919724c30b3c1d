package persistence;

import java.io.File;
import java.util.List;

/**
 * Stand-in for Crashlytics' report persistence as MultiTaskCallable uses it to
 * drop unsent reports: files is its FileStore, deleteAll removes each file, a directory with all it
 * holds.
 */
public final class CrashFileDeleter {
    public final FileUtils files;

    public CrashFileDeleter(FileUtils files) {
        this.files = files;
    }

    public static void deleteAll(List files) {
        for (Object file : files) {
            delete((File) file);
        }
    }

    private static void delete(File file) {
        // Children go first because File.delete fails on a non-empty directory. listFiles is null
        // for a plain file or an unreadable directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A failed delete is ignored.
        file.delete();
    }
}
