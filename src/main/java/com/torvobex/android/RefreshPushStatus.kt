package com.torvobex.android

import B6.Analytics
import B6.EventLogger
import X2.PrefsStore
import com.torvobex.android.api.model.Response
import com.torvobex.android.push.model.DeviceResponse
import n4.PushRepositoryHolder

/**
 * Sends the push token to the backend and stores the device id it returns
 */
internal suspend fun refreshPushStatus() {

    // The flag's value is read but not used here.
    PrefsStore.get(Analytics.context()).getBoolean("push_token_changed", false)
    val deviceId = Analytics.getString("device_id")

    EventLogger.log { "Attempting to register token with the backend" }

    val token = Analytics.getString("push_token").let {
        when (it.isNotEmpty()) {
            true -> it
            // With no stored push token, INBOXONLY is sent in its place so the device still
            // registers.
            false -> "INBOXONLY"
        }
    }

    when (val resp = PushRepositoryHolder.instance.updateDeviceId(token, deviceId)) {
        is Response.Success -> {
            (resp.data as DeviceResponse).deviceId?.takeIf(String::isNotEmpty)?.let { deviceId ->
                Analytics.set("device_id", deviceId)
            }
            // Cleared only on success, so a failed attempt leaves the flag as it was.
            Analytics.set("push_token_changed", false)
        }
        is Response.Failure -> {
            EventLogger.log { "Failed to register push token with the backend" }
        }
    }
}
