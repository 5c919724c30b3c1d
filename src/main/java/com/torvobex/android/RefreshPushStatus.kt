/*
 * Registers the device's push token with the backend and persists what comes back. The stored
 * device id, which may be null, and the stored token, or "INBOXONLY" when none is stored, go to
 * updateDeviceId. On success a non-empty returned id replaces the stored one and the
 * push_token_changed flag is cleared. On failure it only logs, leaving both preferences unchanged.
 */
package com.torvobex.android

import com.torvobex.android.api.model.Response
import com.torvobex.android.push.PushRepository
import com.torvobex.android.push.model.DeviceResponse
import logging.EventLogger
import preferences.Prefs
import util.appContext
import util.setBooleanPreference

/**
 * Sends the push token to the backend and stores the device id it returns
 */
internal suspend fun refreshPushStatus() {

    Prefs.getPreferences(appContext()).getBoolean("push_token_changed", false)
    val deviceId = Prefs.getPreferences(appContext()).getString("device_id", null)

    EventLogger.log { "Attempting to register token with the backend" }

    // A missing or empty stored token, for example "", is sent as "INBOXONLY".
    val token = Prefs.getPreferences(appContext()).getString("push_token", "").orEmpty().let {
        when (it.isNotEmpty()) {
            true -> it
            false -> "INBOXONLY"
        }
    }

    when (val resp = PushRepository.instance.updateDeviceId(token, deviceId)) {
        is Response.Success -> {
            // A null or empty returned id keeps the previously stored id.
            resp.data.deviceId?.takeIf(String::isNotEmpty)?.let { deviceId ->
                Prefs.getPreferences(appContext()).edit().putString("device_id", deviceId).apply()
            }
            // Cleared on every success, even when no new id was returned.
            setBooleanPreference("push_token_changed", false)
        }
        is Response.Failure -> {
            EventLogger.log { "Failed to register push token with the backend" }
        }
    }
}
