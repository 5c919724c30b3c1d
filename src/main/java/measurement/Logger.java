/*
 * Writes measurement log lines under the "FA" tag through two channels, a verbose trace and
 * warnings; each channel prints only when Android reports that tag loggable at its priority.
 */
package measurement;

import android.util.Log;

/**
 * Stand-in for GMS measurement's logger (zzeh) with its trace channel (verbose).
 */
public final class Logger extends Component {
    public final Channel trace = new Channel(Log.VERBOSE);
    public final Channel warnings = new Channel(Log.WARN);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", message);
            }
        }

        /**
         * Adds the argument after a comma and a space, so ("Saved", 5) prints "Saved, 5".
         */
        public void log(String message, Object arg) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", message + ", " + arg);
            }
        }
    }
}
