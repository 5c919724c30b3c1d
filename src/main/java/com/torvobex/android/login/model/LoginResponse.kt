/*
 * Moshi-decoded login result; refresh saves it as the new session.
 */
package com.torvobex.android.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "userID") val userId: Int,
    @Json(name = "authToken") val authToken: String
)
