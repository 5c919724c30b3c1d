package crash;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for Crashlytics' CommonUtils.closeOrLog (close, logging a failure with
 * the given message).
 */
public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable, String message) {
        // Null is ignored, and only IOException is caught; any other exception from close still
        // propagates.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
