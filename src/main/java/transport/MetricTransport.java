package transport;

import android.util.Log;

/**
 * Missing from the first commit: Firebase Performance's TransportManager as the metric builder
 * hands it a finished metric. Nothing is sent anywhere: the metric goes to the FirebasePerformance
 * log, as the Performance stand-ins in stubs/ do.
 */
public final class MetricTransport {
    public void dispatch(Object metric) {
        Log.d("FirebasePerformance", "Network metric " + metric);
    }
}
