package compat;

import android.app.Application;

import recreate.RecreationCallbacks;

/**
 * Stand-in for the two Runnables androidx.core's ActivityRecreator posts around a
 * restart, chosen by kind: 24 hands the restarting activity's token to the callbacks, 25 unregisters
 * the callbacks from the application.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any kind other than 24 is taken as unregistering, so first and second must then be the
        // Application and the callbacks.
        if (kind == 24) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
