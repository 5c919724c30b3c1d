package connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for a GMS GoogleApiManager connection callback (not served): the listener told of a
 * connection result.
 */
public class ConnectionTask {
    public final Listener listener;

    public ConnectionTask(Listener listener) {
        this.listener = listener;
    }

    /** Receives connection results. */
    public interface Listener {
        /**
         * Called with failures as well as successes, so check the result's isSuccess.
         */
        void report(ConnectionResult result);
    }
}
