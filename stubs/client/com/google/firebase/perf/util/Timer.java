package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer (Firebase Performance is not served), with the
 * members NetworkMetric and DispatchRunnable call: reset() starts it now, startMicros is the start in
 * microseconds of wall time, getDurationMicros() the microseconds since the start and
 * getDurationMicros(end) the microseconds from this start to end's.
 */
public class Timer {
    public long startMicros;
    private long startNanos;

    public Timer() {
        reset();
    }

    public void reset() {
        startMicros = System.currentTimeMillis() * 1000L;
        startNanos = System.nanoTime();
    }

    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }

    public long getDurationMicros(Timer end) {
        return (end.startNanos - startNanos) / 1000L;
    }
}
