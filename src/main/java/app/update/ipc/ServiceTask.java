/*
 * Task with two behaviours chosen by kind. Kind 0 ends one call on a ServiceConnector and unbinds
 * when it was the last. Any other kind unlinks the death listener of an UpdateServiceConnection's
 * connector and forgets the remote service.
 */
package app.update.ipc;

public final class ServiceTask extends GuardedTask {
    public final int kind;
    public final Object owner;

    public ServiceTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                synchronized (((ServiceConnector) this.owner).monitor) {
                    // The counter is decremented only when positive. With 2 active calls it drops
                    // to 1 and the connection stays open. With 1 it drops to 0 and the service is
                    // unbound, and at 0 it stays 0 and unbinding proceeds.
                    if (((ServiceConnector) this.owner).activeCalls.get() > 0 && ((ServiceConnector) this.owner).activeCalls.decrementAndGet() > 0) {
                        ((ServiceConnector) this.owner).logger.debug("Leaving the connection open for other ongoing calls.");
                    } else {
                        if (((ServiceConnector) this.owner).remoteService != null) {
                            ((ServiceConnector) this.owner).logger.debug("Unbind from service.");
                            ((ServiceConnector) this.owner).context.unbindService(((ServiceConnector) this.owner).connection);
                            ((ServiceConnector) this.owner).binding = false;
                            ((ServiceConnector) this.owner).remoteService = null;
                            ((ServiceConnector) this.owner).connection = null;
                        }
                        ((ServiceConnector) this.owner).releasePending();
                    }
                }
                return;
            default:
                UpdateServiceConnection connection = (UpdateServiceConnection) this.owner;
                ServiceConnector service = connection.connector;
                service.logger.debug("unlinkToDeath");
                service.remoteService.asBinder().unlinkToDeath(service.deathRecipient, 0);
                service.remoteService = null;
                service.binding = false;
                return;
        }
    }
}
