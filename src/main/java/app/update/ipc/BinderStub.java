/*
 * Binder base whose handling of incoming calls depends on mode. Mode 0 decodes update-service
 * results and hands them to the callback, mode 1 passes the call to handleTransaction, and other
 * modes pass it to handleOtherTransaction. In every mode, codes above the user range go first to
 * the Binder default, and user codes must start with this interface's token.
 */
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

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Fixed at construction. The no-argument constructor picks 0 and attaches no descriptor.
     */
    public final int mode;

    public BinderStub() {
        this.mode = 0;
    }

    /**
     * Default for modes other than 0 and 1: reports the code as unhandled.
     */
    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * attachInterface lets queryLocalInterface with this descriptor return this object to callers
     * in the same process.
     */
    public BinderStub(String descriptor, int mode) {
        this.mode = mode;
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 0:
                // Codes above LAST_CALL_TRANSACTION (0xFFFFFF), such as system ones, go to the
                // Binder default.
                // Lower codes must carry this interface's token first.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Mode 0 requires this object to be a CallbackStub, or this cast throws.
                ServiceCallback callback = (CallbackStub) this;
                boolean handled = true;
                if (code == 2) {
                    Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                    Bundle bundle = null;
                    // The int is a null marker: 0 means no Bundle was sent. It matches the 1 the
                    // proxy writes before a bundle.
                    if (data.readInt() != 0) {
                        bundle = creator.createFromParcel(data);
                    }
                    // Anything left unread means the sender wrote more than this layout expects,
                    // so the call is rejected instead of being passed on.
                    int dataAvail = data.dataAvail();
                    if (dataAvail > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
                    }
                    callback.onInfoResult(bundle);
                } else if (code != 3) {
                    handled = false;
                } else {
                    Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
                    Bundle bundle2 = null;
                    if (data.readInt() != 0) {
                        bundle2 = creator2.createFromParcel(data);
                    }
                    int dataAvail2 = data.dataAvail();
                    if (dataAvail2 > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail2);
                    }
                    callback.onUpdateResult(bundle2);
                }
                return handled;
            case 1:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            default:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOtherTransaction(code, data, reply);
        }
    }
}
