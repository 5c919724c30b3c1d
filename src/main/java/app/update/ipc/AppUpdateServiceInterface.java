/*
 * Binder interface for asking the update service for app update info or for an update; each call
 * reports back through the callback binder it is given.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.update.InfoCallback;
import app.update.UpdateCallback;

public interface AppUpdateServiceInterface extends IInterface {
    void requestInfo(String packageName, Bundle bundle, InfoCallback callback) throws RemoteException;

    void requestUpdate(String packageName, Bundle bundle, UpdateCallback callback) throws RemoteException;
}
