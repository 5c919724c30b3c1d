package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import transport.MetricTransport;

/**
 * Stand-in for Firebase Performance's AppStartTrace (Firebase Performance is not served): only the
 * members DispatchRunnable and TaskRunnable case 0 (its too-late check) use: v the process's
 * instance, k the transport, o to r the times of app start, first onCreate, onStart and onResume,
 * s the session the start belongs to, t that the UI came up too late to be timed.
 */
public class AppStartTrace {
    public static volatile AppStartTrace v;
    public final MetricTransport k;
    public Timer o;
    public Timer p;
    public Timer q;
    public Timer r;
    public PerfSession s;
    public boolean t;

    public AppStartTrace(MetricTransport transport) {
        this.k = transport;
    }
}
