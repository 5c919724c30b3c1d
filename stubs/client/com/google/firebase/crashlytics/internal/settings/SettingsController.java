package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.google.android.gms.internal.measurement.MultiTaskContinuation;

import settings.Settings;
import settings.SettingsRequest;
import support.ValueBox;
import tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' SettingsController (Crashlytics is not served): the context, the request,
 * the JSON parser, the cache file, the settings call, the settings in force and the task that waits
 * for them.
 */
public class SettingsController {
    public final Context context;
    public final SettingsRequest settingsRequest;
    public final SettingsJsonParser settingsJsonParser = new SettingsJsonParser();
    public final ValueBox cachedSettingsIo;
    public final MultiTaskContinuation settingsSpiCall;
    public final AtomicReference<Settings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource> settingsTask = new AtomicReference<>(new TaskCompletionSource());

    public SettingsController(Context context, SettingsRequest request, MultiTaskContinuation settingsCall, File cacheFile) {
        this.context = context;
        this.settingsRequest = request;
        this.settingsSpiCall = settingsCall;
        this.cachedSettingsIo = new ValueBox(0, cacheFile);
    }

    /** The settings JSON, at debug level. */
    public static void logSettings(JSONObject json, String message) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message + json.toString(), null);
        }
    }
}
