// Stand-in for Firebase Remote Config: fetches values from the project's stub server (stubs/server).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "FirebaseRemoteConfig");
        t.setDaemon(true);
        return t;
    });
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Map<String, String> active = Collections.emptyMap();
    private volatile long fetchTimeMillis = -1L; // -1: no successful fetch yet
    private volatile String fetchBase;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** GETs {@code <torvobex.server>/config}; true when new values were activated, false when throttled. */
    @SuppressWarnings("deprecation") // Tasks.call(Executor, Callable) is deprecated but still supported
    public Task<Boolean> fetchAndActivate() {
        // Unlike Firebase, which fetches from its own backend, this stub GETs the server named by
        // the torvobex.server system property on one daemon thread, and the task fails when that
        // property is missing or empty.
        return Tasks.call(executor, () -> {
            String base = System.getProperty("torvobex.server");
            if (base == null || base.isEmpty()) {
                throw new FirebaseRemoteConfigException("System property torvobex.server is not set");
            }
            long now = System.currentTimeMillis();
            long minMillis = settings.getMinimumFetchIntervalInSeconds() * 1000L;
            // Firebase throttles by the minimum interval alone; here a fetch from a server address
            // other than the last successful one is never throttled, so pointing the property at a
            // new server always fetches.
            if (fetchTimeMillis >= 0 && base.equals(fetchBase) && now - fetchTimeMillis < minMillis) {
                return false;
            }
            Map<String, String> values = new HashMap<>();
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(base + "/config").openConnection();
                conn.setConnectTimeout(10_000);
                conn.setReadTimeout(10_000);
                try {
                    int code = conn.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new FirebaseRemoteConfigException("Fetch failed: HTTP " + code);
                    }
                    JSONObject json = new JSONObject(readAll(conn.getInputStream()));
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        values.put(key, json.getString(key));
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (FirebaseRemoteConfigException e) {
                throw e;
            } catch (Exception e) {
                throw new FirebaseRemoteConfigException("Fetch failed: " + e, e);
            }
            active = Collections.unmodifiableMap(values);
            fetchTimeMillis = now;
            fetchBase = base;
            return true;
        });
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    public FirebaseRemoteConfigInfo getInfo() {
        long time = fetchTimeMillis;
        return () -> time;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) != -1; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
