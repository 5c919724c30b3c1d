package com.torvobex.android.push.model

import com.squareup.moshi.JsonClass

/**
 * Registers a push token; previousId is the device id stored from an earlier registration.
 */
@JsonClass(generateAdapter = true)
data class DeviceRequest(val pushToken: String, val previousId: String?)
