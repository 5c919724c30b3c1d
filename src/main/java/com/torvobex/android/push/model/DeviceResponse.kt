package com.torvobex.android.push.model

import com.squareup.moshi.JsonClass

/**
 * The device id the backend keeps for this device's push token.
 */
@JsonClass(generateAdapter = true)
data class DeviceResponse(val deviceId: String)
