package fontrequest;

import app.engine.ValueSlot;

/**
 * Stand-in for androidx.core's CallbackWithHandler failure runnable: hands the failure reason to the
 * callback on the handler's thread.
 */
public final class FailureRunnable implements Runnable {
    public final int reason;
    public final int kind;
    public final ValueSlot callback;

    public FailureRunnable(int reason, int kind, ValueSlot callback) {
        this.reason = reason;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // run calls the callback directly with the stored reason, so this runnable must be posted
        // to the handler's thread.
        callback.onTypefaceRequestFailed(reason);
    }
}
