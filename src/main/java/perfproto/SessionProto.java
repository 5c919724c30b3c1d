package perfproto;

/**
 * Stand-in for Firebase Performance's PerfSession message, as a trace carries it:
 * the session's id.
 */
public final class SessionProto {
    /**
     * The only field; toString prints it as "session " and then the id.
     */
    public final String sessionId;

    public SessionProto(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "session " + sessionId;
    }
}
