package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import transport.MetricTransport;

/**
 * Stand-in for Firebase Performance's AppStartTrace (Firebase Performance is not served): only the
 * members DispatchRunnable and TaskRunnable case 0 (its too-late check) use: the process's
 * instance, the transport, the times of app start, first onCreate, onStart and onResume, the
 * session the start belongs to, and whether the UI came up too late to be timed.
 */
public class AppStartTrace {
    public static volatile AppStartTrace instance;
    public final MetricTransport transport;
    public Timer appStartTime;
    public Timer onCreateTime;
    public Timer onStartTime;
    public Timer onResumeTime;
    public PerfSession startSession;
    public boolean isTooLateToInitUI;

    public AppStartTrace(MetricTransport transport) {
        this.transport = transport;
    }
}
