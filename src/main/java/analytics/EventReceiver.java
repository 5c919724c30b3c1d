package analytics;

import android.os.Bundle;

/**
 * Stand-in for Crashlytics' AnalyticsEventReceiver (an analytics event handed to
 * Crashlytics). KeyHolder's BreadcrumbAnalyticsEventReceiver role implements it as
 * recordAnalyticsEvent; onEvent is the name SlotPair calls.
 */
public interface EventReceiver {
    void recordAnalyticsEvent(String name, Bundle params);

    /**
     * The default hands straight on, so implementers need only recordAnalyticsEvent.
     */
    default void onEvent(String name, Bundle params) {
        recordAnalyticsEvent(name, params);
    }
}
