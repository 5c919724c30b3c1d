/*
 * Client-side proxy that packs update-service calls into parcels and sends them one-way over the
 * remote binder, so results arrive only through the callback.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.update.InfoCallback;
import app.update.UpdateCallback;

public final class AppUpdateServiceProxy implements AppUpdateServiceInterface, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestInfo(String packageName, Bundle bundle, InfoCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(packageName);
        // Non-null marker for the Bundle that follows. bundle itself must not be null, since
        // writeToParcel is called on it.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // A one-way call, so no reply parcel is read. Results come back through the callback
            // binder.
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally so the pooled parcel goes back even when transact throws a
            // RemoteException.
            data.recycle();
        }
    }

    @Override
    public final void requestUpdate(String packageName, Bundle bundle, UpdateCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(packageName);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // Code 3 selects the update request and code 2 the info request. The parcel layout is
            // the same: token, package name, marker, bundle, callback binder.
            this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
