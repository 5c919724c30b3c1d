/*
 * Runs once the update service is connected. It wraps the binder as the service interface,
 * registers the death listener and clears the binding flag, then runs and empties the tasks queued
 * during binding.
 */
package app.update.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Iterator;

public final class LinkDeathTask extends GuardedTask {
    public final IBinder binder;
    public final UpdateServiceConnection connection;

    public LinkDeathTask(UpdateServiceConnection connection, IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        UpdateServiceConnection connection = this.connection;
        ServiceConnector service = connection.connector;
        AppUpdateServiceInterface remoteService = null;
        IBinder binder = this.binder;
        if (binder != null) {
            // A service in the same process returns its own object here; otherwise calls go
            // through a proxy over the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (localInterface instanceof AppUpdateServiceInterface) {
                remoteService = (AppUpdateServiceInterface) localInterface;
            } else {
                remoteService = new AppUpdateServiceProxy(binder);
            }
        }
        service.remoteService = remoteService;
        service.logger.debug("linkToDeath");
        try {
            // A failed link is only logged, so the queued tasks below still run.
            service.remoteService.asBinder().linkToDeath(service.deathRecipient, 0);
        } catch (RemoteException remoteException) {
            service.logger.error(remoteException, "linkToDeath failed", new Object[0]);
        }
        service.binding = false;
        // Queued tasks run in order on this thread, and the clear afterwards keeps any from
        // running twice.
        Iterator<Runnable> it = service.pendingTasks.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        service.pendingTasks.clear();
    }
}
