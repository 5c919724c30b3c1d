/*
 * Moshi-mapped settings for current and future year registration. All five fields, the flags
 * included, are kept as Strings, so callers must parse them.
 */
package com.torvobex.android.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FutureSettingResponse(
    @Json(name = "year") val year: String,
    @Json(name = "currentYear") val currentYear: String,
    @Json(name = "show_future_registration_notification") val showFutureRegistrationNotification: String,
    @Json(name = "enableFutureYearRegistration") val enableFutureYearRegistration: String,
    @Json(name = "enableCurrentYearRegistration") val enableCurrentYearRegistration: String
)
