package analytics;

import android.content.SharedPreferences;

/**
 * Stand-in for GMS measurement's long preference (not served): one long in shared preferences, 0
 * when unset.
 */
public class LongPreference {
    private final SharedPreferences prefs;
    private final String key;

    public LongPreference(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        // An unset key reads as 0, the same as a stored 0, so the two cannot be told apart.
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        // apply writes to disk asynchronously, but get sees the new value at once.
        prefs.edit().putLong(key, value).apply();
    }
}
