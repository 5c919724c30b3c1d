package analytics;

import android.util.Log;

/**
 * Stand-in for GMS measurement's log (not served), with the info and error channels the upload
 * service and the background task write to.
 */
public class ServiceLog {
    public final Channel info = new Channel(Log.INFO);
    public final Channel errors = new Channel(Log.ERROR);

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Every channel logs under the "FA" tag at its own priority.
            Log.println(priority, "FA", message);
        }

        public void logPair(Object first, Object second, String message) {
            // The message comes first, then the two values, e.g. "Upload failed, 3, 500".
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }
    }
}
