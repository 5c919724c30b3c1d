package measurement;

import android.os.Bundle;

/**
 * Missing from the first commit: GMS measurement's error-event listener (events the client reports
 * about itself).
 */
public interface ErrorListener {
    void onEventReceived(String name, Bundle params);
}
