package measurement;

import android.content.SharedPreferences;

/**
 * Stand-in for GMS measurement's persisted config (zzfa) as the session controller
 * reads it, kept in SharedPreferences: last session time, the start-new-session flag and the previous
 * app instance id; a session expires 30 minutes after the last one.
 */
public final class PersistedConfig extends Component {
    /**
     * 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
     */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public final BooleanPref startNewSession;
    public final LongPref lastSessionTimestamp;
    public final StringPref previousAppInstanceId;

    public PersistedConfig(SharedPreferences prefs) {
        startNewSession = new BooleanPref(prefs, "start_new_session");
        lastSessionTimestamp = new LongPref(prefs, "last_session_timestamp");
        previousAppInstanceId = new StringPref(prefs, "previous_app_instance_id");
    }

    public boolean isSessionExpired(long timestampMillis) {
        // The comparison is strict, so a gap of exactly 30 minutes has not expired. With a last
        // time of 0, a time of 1,800,001 has expired.
        return timestampMillis - lastSessionTimestamp.get() > SESSION_TIMEOUT_MILLIS;
    }

    public static final class BooleanPref {
        private final SharedPreferences prefs;
        private final String key;

        BooleanPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public boolean get() {
            // Defaults to true, so a new session starts when the preference was never written.
            return prefs.getBoolean(key, true);
        }

        public void set(boolean value) {
            // apply writes to disk in the background, but a read straight after already sees the
            // new value.
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /** GMS measurement's long preference, the same as analytics.LongPreference. */
    public static final class LongPref extends analytics.LongPreference {
        LongPref(SharedPreferences prefs, String key) {
            super(prefs, key);
        }
    }

    public static final class StringPref {
        private final SharedPreferences prefs;
        private final String key;

        StringPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public String get() {
            // Null when no previous instance id has been stored.
            return prefs.getString(key, null);
        }

        public void set(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
