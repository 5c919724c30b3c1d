package app.analytics;

import android.os.Bundle;

/**
 * Stand-in for Firebase's AnalyticsConnector: logs an event from an origin.
 */
public interface EventSink {
    /**
     * origin says where the event comes from; name and params are the event itself.
     */
    void logEvent(String origin, String name, Bundle params);
}
