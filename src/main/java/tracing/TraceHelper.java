package tracing;

import android.os.Build;

/**
 * Stand-in for androidx.core's TraceCompat as its sections are opened around the
 * emoji font load; level is the API level its checks read (the sections themselves go to
 * android.os.Trace).
 */
public final class TraceHelper {
    /**
     * This is read once, when the class loads.
     */
    public static final int level = Build.VERSION.SDK_INT;

    private TraceHelper() {
    }
}
