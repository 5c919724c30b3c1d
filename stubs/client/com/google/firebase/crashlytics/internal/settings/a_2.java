package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.google.android.gms.internal.measurement.d1_2;

import settings.Settings;
import settings.SettingsRequest;
import support.ValueBox;
import tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' SettingsController (Crashlytics is not served) under its shortened name
 * a_2: a context, b the request, c the JSON parser, e_2 the cache file, f the settings call, h the
 * settings in force and i the task that waits for them.
 */
public class a_2 {
    public final Context a;
    public final SettingsRequest b;
    public final SettingsJsonParser c = new SettingsJsonParser();
    public final ValueBox e_2;
    public final d1_2 f;
    public final AtomicReference<Settings> h = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource> i = new AtomicReference<>(new TaskCompletionSource());

    public a_2(Context context, SettingsRequest request, d1_2 settingsCall, File cacheFile) {
        this.a = context;
        this.b = request;
        this.f = settingsCall;
        this.e_2 = new ValueBox(0, cacheFile);
    }

    /** logSettings: the settings JSON, at debug level. */
    public static void c(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json.toString(), null);
        }
    }
}
