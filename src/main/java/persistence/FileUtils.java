package persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Crashlytics' FileStore (not served) as MultiTaskCallable reads it:
 * the Crashlytics files directory and, inside it, the crash report, session metadata and open
 * session directories. asList turns a directory listing into a list (none for a missing directory).
 */
public final class FileUtils {
    public final File directory;
    public final File crashDir;
    public final File metaDir;
    public final File sessionDir;

    public FileUtils(File filesDir) {
        // The crash, metadata and session directories all sit under this one.
        this.directory = new File(filesDir, ".com.google.firebase.crashlytics.files.v2");
        this.crashDir = new File(directory, "crashes");
        this.metaDir = new File(directory, "metadata");
        this.sessionDir = new File(directory, "sessions");
    }

    public static List asList(File[] files) {
        // listFiles gives null for a missing or unreadable directory, and that becomes an empty
        // list. Otherwise the list is fixed-size and backed by the array.
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
