package app.update;

import android.os.Parcel;

import app.update.ipc.BinderStub;
import app.update.ipc.ServiceCallback;

/**
 * Stand-in for Play Core's IAppUpdateServiceCallback.Stub, the binder the update
 * service answers through (BinderStub mode 0 reads its transactions 2 and 3 into onInfoResult and
 * onUpdateResult).
 */
public abstract class CallbackStub extends BinderStub implements ServiceCallback {
    public CallbackStub() {
        // Passes the callback interface descriptor and mode 0 to BinderStub.
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 0);
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Handles no code itself and reports false for all of them.
        return false;
    }
}
