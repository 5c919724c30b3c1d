package perfproto;

import java.util.List;

import app.metrics.TraceRecord;

/**
 * Stand-in for Firebase Performance's TraceMetric message under the name
 * DispatchRunnable writes; the message is app.metrics.TraceRecord, this adds the builder and the
 * setters for its lists.
 */
public class TraceProto extends TraceRecord {
    public static TraceProtoBuilder newBuilder() {
        return new TraceProtoBuilder(new TraceProto());
    }

    public static void addSubtraces(TraceProto trace, List subtraces) {
        // Appends to any subtraces already present, so calling it twice adds them twice.
        trace.subtraces.addAll(subtraces);
    }

    public static void addSession(TraceProto trace, SessionProto session) {
        // Sessions accumulate and duplicates are kept.
        trace.perfSessions.add(session);
    }
}
