package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

import settings.Settings;

/**
 * Stand-in for Crashlytics' SettingsJsonParser (Crashlytics is not served): it parses the settings
 * JSON; they expire at "expires_at" when cached, else cache_seconds seconds (default 3600) from now.
 */
public final class SettingsJsonParser {
    public Settings parseSettingsJson(JSONObject json) {
        int cacheDuration = json.optInt("cache_seconds", 3600);
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, cacheDuration);
    }
}
