package perflog;

import android.util.Log;

/**
 * Stand-in for Firebase Performance's AndroidLogger: formatted messages to the
 * FirebasePerformance log.
 */
public final class PerfLogger {
    private static final PerfLogger INSTANCE = new PerfLogger();

    public static PerfLogger getInstance() {
        return INSTANCE;
    }

    public void log(String format, Object... args) {
        // Locale.ENGLISH keeps digits and separators the same whatever the device locale.
        Log.i("FirebasePerformance", String.format(java.util.Locale.ENGLISH, format, args));
    }
}
