package app.update.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.update.InfoCallback;
import app.update.UpdateCallback;

/**
 * Client-side proxy that writes parcels for the remote update service.
 */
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
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int i = ClassLoaderHolder.FLAG;
        // Writes 1 to mark a Bundle as present, matching the reader's non-zero check. A null
        // bundle throws here.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is read. Results come back through the
            // callback binder.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            // The parcel is always recycled, even if transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final void requestUpdate(String packageName, Bundle bundle, UpdateCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int i = ClassLoaderHolder.FLAG;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
