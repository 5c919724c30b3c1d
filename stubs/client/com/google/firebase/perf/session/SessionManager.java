package com.google.firebase.perf.session;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Firebase Performance's SessionManager (Firebase Performance is not served):
 * logGaugeMetadata is the task it runs once it has the application context, which records the gauge metadata of the app
 * start session; here that goes to the FirebasePerformance log.
 */
public class SessionManager {
    public static void logGaugeMetadata(SessionManager manager, Context appContext, PerfSession appStartSession) {
        Log.d("FirebasePerformance", "Gauge metadata of " + appContext.getPackageName() + " for session " + appStartSession.sessionId);
    }
}
