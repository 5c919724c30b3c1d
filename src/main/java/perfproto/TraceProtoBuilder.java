package perfproto;

import com.google.protobuf.l_2;

/**
 * Stand-in for Firebase Performance's TraceMetric.Builder, a protobuf-lite builder
 * (com.google.protobuf.l_2: k is the message, i() prepares it for a change) whose g() builds it.
 */
public final class TraceProtoBuilder extends l_2 {
    public TraceProtoBuilder(TraceProto message) {
        super(message);
    }

    private TraceProto message() {
        // Every setter goes through here, so i() runs before each field change.
        i();
        return (TraceProto) k;
    }

    public void setName(String name) {
        message().name = name;
    }

    public void setStartTime(long clientStartTimeUs) {
        message().clientStartTimeUs = clientStartTimeUs;
    }

    public void setDuration(long durationUs) {
        message().durationUs = durationUs;
    }

    public Object g() {
        // Returns the same message the setters changed, not a copy.
        return k;
    }
}
