package analytics;

import android.content.SharedPreferences;

/**
 * Stand-in for GMS measurement's preferences (not served): backgroundFlag records that the app
 * went to the background.
 */
public class MeasurementPrefs {
    public final Flag backgroundFlag;

    public MeasurementPrefs(SharedPreferences prefs) {
        // Stored under the "background" key in the given preferences.
        this.backgroundFlag = new Flag(prefs, "background");
    }

    /** One boolean in shared preferences. */
    public static final class Flag {
        private final SharedPreferences prefs;
        private final String key;

        Flag(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void set(boolean value) {
            // apply commits asynchronously: the value is in memory at once and reaches disk later.
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
