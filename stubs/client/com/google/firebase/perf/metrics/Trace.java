// Stand-in for a Firebase Performance trace: measures the time between start() and stop() and logs it.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {
    private static final String TAG = "FirebasePerformance";
    private final String name;
    private long startNanos = -1L;
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startNanos >= 0) {
            Log.w(TAG, "Trace '" + name + "' has already started, should not start again!");
            return;
        }
        startNanos = System.nanoTime();
    }

    public synchronized void stop() {
        if (startNanos < 0 || stopped) {
            Log.w(TAG, "Trace '" + name + "' has not been started or has already stopped, ignoring stop()");
            return;
        }
        stopped = true;
        // Firebase sends a stopped trace to its backend; this stub only logs the duration.
        long micros = (System.nanoTime() - startNanos) / 1000L;
        Log.d(TAG, "Trace '" + name + "' took " + micros + " us");
    }
}
