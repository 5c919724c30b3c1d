package connection;

import api.RemoteClient;

/**
 * Stand-in for GMS GoogleApiManager's per-API connection (not served): its client; handle()
 * connects it when it is not connected yet.
 */
public class ClientConnection {
    public final RemoteClient client;

    public ClientConnection(RemoteClient client) {
        this.client = client;
    }

    public void handle() {
        // This only sets the flag, so calling handle on a client that is already connected changes
        // nothing.
        if (!client.connected) {
            client.connected = true;
        }
    }
}
