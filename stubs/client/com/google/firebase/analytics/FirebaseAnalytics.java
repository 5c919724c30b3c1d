// Stand-in for Firebase Analytics: writes events and user properties to android.util.Log instead of uploading them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + " = " + value);
    }

    /**
     * Names and parameters go unchecked here, unlike Firebase Analytics, which enforces name
     * length and reserved-prefix rules; every event is only logged.
     */
    @SuppressWarnings("deprecation") // Bundle.get(String): values are only printed
    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("event ").append(name).append(" {");
        if (params != null) {
            String separator = "";
            for (String key : params.keySet()) {
                text.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
        }
        Log.d(TAG, text.append('}').toString());
    }
}
