package app.personalization;

import com.google.android.gms.internal.measurement.MultiTaskContinuation;

import java.util.Collections;
import java.util.HashMap;

import app.inject.ComponentProvider;

/**
 * Stand-in for Firebase Remote Config's Personalization, which logs each
 * personalization choice once to Analytics; state holds the analytics connector's provider and the
 * choice ids logged so far.
 */
public final class PersonalizationLogger {
    public final MultiTaskContinuation state;

    public PersonalizationLogger(ComponentProvider analyticsConnector) {
        // Every map call goes through the synchronized wrapper; the map starts empty, so at
        // construction no choice counts as logged.
        this.state = new MultiTaskContinuation(analyticsConnector, Collections.synchronizedMap(new HashMap()));
    }
}
