// Stand-in for Firebase Crashlytics: writes reports, breadcrumbs and keys to android.util.Log instead of uploading them.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    /**
     * No Firebase app is needed here, unlike Crashlytics, whose getInstance throws when no default
     * Firebase app has been initialized.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e(TAG, "Recorded non-fatal exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, "log: " + message);
    }

    public void setCustomKey(String key, String value) {
        if (key == null) {
            Log.e(TAG, "Attempting to set custom attribute with null key, ignoring.");
            return;
        }
        Log.d(TAG, "custom key " + key + " = " + value);
    }

    public void setUserId(String identifier) {
        Log.d(TAG, "user id = " + identifier);
    }
}
