package app.update.ipc;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.update.CallbackStub;

/**
 * Binder base class. mode chooses which transaction handler runs.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final int mode;

    public BinderStub() {
        this.mode = 0;
    }

    /**
     * Handler used for any mode other than 0 and 1. By default it reports the code as unhandled.
     */
    public boolean handleOtherTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2);

    @Override
    public final IBinder asBinder() {
        // This read of mode has no effect. Every mode returns this binder.
        int i = this.mode;
        return this;
    }

    public BinderStub(String descriptor, int mode) {
        this.mode = mode;
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes above 0xFFFFFF (16777215), such as system ones, go to the Binder default.
                // Lower codes must carry this interface's token first.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 0 assumes this object is a CallbackStub. Any other subclass fails the cast
                // here.
                ServiceCallback callback = (CallbackStub) this;
                boolean z = true;
                if (i == 2) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    int i3 = ClassLoaderHolder.FLAG;
                    Bundle bundle = null;
                    // A leading 0 int means a null Bundle. Any other value means a Bundle follows.
                    if (parcel.readInt() != 0) {
                        bundle = (Bundle) creator.createFromParcel(parcel);
                    }
                    int dataAvail = parcel.dataAvail();
                    // Bytes left unread mean the payload did not match the expected layout, so the
                    // call is rejected.
                    if (dataAvail > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
                    }
                    callback.onInfoResult(bundle);
                } else if (i != 3) {
                    // Codes other than 2 and 3 are reported as unhandled.
                    z = false;
                } else {
                    Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
                    int i4 = ClassLoaderHolder.FLAG;
                    Bundle bundle2 = null;
                    if (parcel.readInt() != 0) {
                        bundle2 = (Bundle) creator2.createFromParcel(parcel);
                    }
                    int dataAvail2 = parcel.dataAvail();
                    if (dataAvail2 > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail2);
                    }
                    callback.onUpdateResult(bundle2);
                }
                return z;
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(i, parcel, parcel2);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleOtherTransaction(i, parcel, parcel2);
        }
    }
}
