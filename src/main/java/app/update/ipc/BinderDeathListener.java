/*
 * When the update service's binder dies, fails each queued task that has a completion source with
 * a RemoteException naming the service. It then empties the queue and releases pending state under
 * the connector's monitor.
 */
package app.update.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import app.compat.CompatHelpers;

import tasks.CompletionSource;

import java.util.Iterator;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final ServiceConnector service;

    public BinderDeathListener(ServiceConnector service) {
        this.service = service;
    }

    @Override
    public final void binderDied() {
        ServiceConnector service = this.service;
        service.logger.debug("reportBinderDeath");
        CompatHelpers.requireNull(service.listenerRef.get());
        service.logger.debug("%s : Binder has died.", service.name);
        // Each task gets its own exception. Tasks without a listener just go away with the clear
        // below.
        Iterator<GuardedTask> it = service.pendingTasks.iterator();
        while (it.hasNext()) {
            GuardedTask next = it.next();
            RemoteException remoteException = new RemoteException(String.valueOf(service.name).concat(" : Binder has died."));
            CompletionSource listener = next.listener;
            if (listener != null) {
                listener.setError(remoteException);
            }
        }
        service.pendingTasks.clear();
        // releasePending runs under monitor, the same lock ServiceTask holds when it calls it.
        synchronized (service.monitor) {
            service.releasePending();
        }
    }
}
