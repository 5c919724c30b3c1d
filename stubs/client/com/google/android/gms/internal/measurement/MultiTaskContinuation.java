package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.subtle.Hex;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import app.engine.SlotPair;
import app.measurement.parcel.MultiTaskCallable;

import network.RequestFactory;
import request.HttpRequest;
import request.HttpResponse;
import settings.SettingsRequest;

/**
 * Stand-in (GMS measurement is not served) for an R8-merged class. With (prefs, keysetName) it is Tink's
 * SharedPrefKeysetReader: readKeyset reads the hex keyset. With (url, requestFactory) it is
 * Crashlytics' DefaultSettingsSpiCall: first is the URL, second the factory, settingsQuery the
 * query, addSettingsHeaders the headers and parseSettingsResponse the answer's JSON. With (connector
 * provider, choice ids) it is Firebase Remote Config's personalization state that DispatchTask kind 4
 * reads: first the analytics connector's provider, second the choice ids logged so far by arm key
 * (also the lock around them).
 * With (callable, executor, 13, flag) it is Crashlytics' send-reports continuation that
 * MultiTaskCallable schedules on executor once the settings task succeeds: Crashlytics' server
 * cannot be had, so it leaves the reports on disk and marks the unsent reports handled.
 */
public class MultiTaskContinuation implements SuccessContinuation {
    public final int kind;
    public Object first;
    public Object second;

    public MultiTaskContinuation(SharedPreferences prefs, String keysetName) {
        this.kind = 0;
        this.second = prefs;
        this.first = keysetName;
    }

    public MultiTaskContinuation(String url, RequestFactory requestFactory) {
        this.kind = 1;
        this.first = url;
        this.second = requestFactory;
    }

    public MultiTaskContinuation(Object first, Object second) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    public MultiTaskContinuation(Object callable, Executor executor, int kind, boolean flag) {
        this.kind = kind;
        this.first = callable;
        this.second = executor;
    }

    @Override
    public Task then(Object settings) {
        SlotPair slot = (SlotPair) ((MultiTaskCallable) first).arg;
        ((CrashlyticsController) slot.second).unsentReportsHandled.complete(null);
        return Tasks.forResult(null);
    }

    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        String keysetHex = ((SharedPreferences) second).getString((String) first, null);
        if (keysetHex == null) {
            throw new FileNotFoundException("can't read keyset; the pref value " + first + " does not exist");
        }
        try {
            return Hex.decode(keysetHex);
        } catch (IllegalArgumentException e) {
            throw new CharConversionException("can't read keyset; the pref value " + first + " is not a valid hex string");
        }
    }

    /** The settings call's query: the request's build, source and instance, under its own field names. */
    public static HashMap settingsQuery(SettingsRequest request) {
        // Crashlytics names these query keys build_version, display_version, source and instance.
        HashMap<String, String> params = new HashMap<>();
        params.put("buildVersion", request.buildVersion);
        params.put("displayVersion", request.displayVersion);
        params.put("source", Integer.toString(request.source));
        if (request.instanceId != null && !request.instanceId.isEmpty()) {
            params.put("instanceId", request.instanceId);
        }
        return params;
    }

    /** The settings call's headers: JSON is asked for; the request's app and device fields go along under their own names. */
    public static void addSettingsHeaders(HttpRequest httpRequest, SettingsRequest request) {
        // Crashlytics sends these under X-CRASHLYTICS- header names and also sends its client type
        // and version.
        putIfSet(httpRequest, "Accept", "application/json");
        putIfSet(httpRequest, "googleAppId", request.googleAppId);
        putIfSet(httpRequest, "deviceModel", request.deviceModel);
        putIfSet(httpRequest, "osBuildVersion", request.osBuildVersion);
        putIfSet(httpRequest, "osDisplayVersion", request.osDisplayVersion);
        putIfSet(httpRequest, "installationId", request.installationId);
    }

    private static void putIfSet(HttpRequest httpRequest, String name, String value) {
        if (value != null) {
            httpRequest.headers.put(name, value);
        }
    }

    public JSONObject parseSettingsResponse(HttpResponse response) {
        int code = response.code;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Settings response code was: " + code, null);
        }
        // Any 2xx code is accepted here; Crashlytics parses the body only for 200 to 203.
        if (code >= 200 && code < 300) {
            try {
                return new JSONObject(response.body);
            } catch (JSONException | NullPointerException e) {
                Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + first, e);
                return null;
            }
        }
        Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + first, null);
        return null;
    }
}
