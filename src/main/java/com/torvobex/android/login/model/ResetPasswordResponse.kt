/*
 * Moshi-decoded reply to a password reset: a success flag plus a result string.
 */
package com.torvobex.android.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "result") val result: String
)
