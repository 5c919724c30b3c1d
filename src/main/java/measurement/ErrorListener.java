package measurement;

import android.os.Bundle;

/**
 * Stand-in for GMS measurement's error-event listener (events the client reports
 * about itself).
 */
public interface ErrorListener {
    /**
     * name identifies the event and params holds its parameters.
     */
    void onEventReceived(String name, Bundle params);
}
