package app.metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Performance's TraceMetric message: a named span (start and
 * duration in microseconds) with its subtraces and sessions.
 */
public class TraceRecord {
    public String name;
    /**
     * Both the start and the duration are in microseconds, as toString labels them.
     */
    public long clientStartTimeUs;
    public long durationUs;
    /**
     * The lists are final, so entries can be added but neither list is ever replaced.
     */
    public final List subtraces = new ArrayList();
    public final List perfSessions = new ArrayList();

    @Override
    public String toString() {
        return "trace " + name + " started " + clientStartTimeUs + " us, took " + durationUs + " us, subtraces " + subtraces + ", " + perfSessions;
    }
}
