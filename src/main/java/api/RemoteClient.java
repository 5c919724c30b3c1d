package api;

/**
 * Stand-in for GMS BaseGmsClient (not served): a client bound to a Google Play service, which
 * disconnect drops with a reason.
 */
public class RemoteClient {
    public boolean connected;
    public String lastDisconnectReason;

    public void disconnect(String reason) {
        // The reason is kept so the last disconnect can be inspected afterwards.
        lastDisconnectReason = reason;
        connected = false;
    }
}
