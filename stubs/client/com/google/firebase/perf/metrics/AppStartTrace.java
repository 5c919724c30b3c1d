package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

/**
 * Stand-in for Firebase Performance's AppStartTrace (not served), with the members its too-late
 * check (app.runner.TaskRunnable case 0) uses: p = the time the first activity was created, t = the
 * UI came up too late to be timed.
 */
public class AppStartTrace {
    public Timer p;
    public boolean t;
}
