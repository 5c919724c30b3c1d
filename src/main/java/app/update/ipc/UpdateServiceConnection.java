package app.update.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for Play Core's connection to the update service: on connecting it
 * links the binder (LinkDeathTask), on disconnecting it unlinks it (ServiceTask kind 1), each on
 * the connector's handler.
 */
public final class UpdateServiceConnection implements ServiceConnection {
    public final ServiceConnector connector;

    public UpdateServiceConnection(ServiceConnector connector) { this.connector = connector; }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        connector.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        connector.handler().post(new LinkDeathTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connector.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        // This goes to the same handler, so the unlink runs after any link task already queued.
        connector.handler().post(new ServiceTask(1, this));
    }
}
