package rpc;

/**
 * Stand-in for a GMS Tasks listener registration (not served): its callback is read and called
 * under lock.
 */
public class PendingCall {
    public final Object lock = new Object();
    /**
     * Untyped and not final; read and write it only while holding lock.
     */
    public Object callback;

    public PendingCall(CompletionHandler callback) {
        this.callback = callback;
    }
}
