package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer (Firebase Performance is not served), under the
 * shortened member names NetworkMetric calls: d() starts it now, j is the start in microseconds of
 * wall time, a() the microseconds since the start, b(end) the microseconds from this start to end's.
 */
public class Timer {
    public long j;
    private long startNanos;

    public Timer() {
        d();
    }

    public void d() {
        j = System.currentTimeMillis() * 1000L;
        startNanos = System.nanoTime();
    }

    public long a() {
        return (System.nanoTime() - startNanos) / 1000L;
    }

    public long b(Timer end) {
        return (end.startNanos - startNanos) / 1000L;
    }
}
