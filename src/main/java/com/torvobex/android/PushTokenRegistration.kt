package com.torvobex.android

import com.torvobex.android.api.model.Response
import com.torvobex.android.push.PushRepository
import core.AppPrefs
import core.EventLogger

/**
 * Sends the push token to the backend and stores the device ID returned for it.
 */
internal suspend fun registerPushToken(token: String) {
    // Get the device ID from the preferences
    val deviceId = AppPrefs.getString("device_id")

    // Trying to notify backend about the push token update
    when (val result = PushRepository.instance.updateDeviceId(token, deviceId)) {
        is Response.Success -> {
            // Get nonempty device ID
            val validatedDeviceId = result.data.deviceId.takeIf { it.isNotEmpty() }
            // If there is a device ID returned from the backend, then store it in the preferences
            validatedDeviceId?.let {
                // An empty ID from the backend is ignored, so a previously stored device ID is
                // kept.
                AppPrefs.put("device_id", it)
            }
            // Set push token changed flag to false (because it was successfully updated)
            AppPrefs.put("push_token_changed", false)
        }

        is Response.Failure -> {
            // The push_token_changed flag is left unchanged here, so the token still counts as
            // unsent.
            EventLogger.logError { "Failed to register push token with the backend" }
        }
    }
}
