package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for Firebase's AnalyticsConnectorImpl: events go to Analytics (its
 * stand-in logs them locally).
 */
public final class EventSinkImpl implements EventSink {
    public final FirebaseAnalytics analytics;

    public EventSinkImpl(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // origin is dropped; only name and params reach FirebaseAnalytics.
        analytics.logEvent(name, params);
    }
}
