/*
 * Moshi request body asking for a password reset for an email under a given user type.
 */
package com.torvobex.android.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.torvobex.android.login.UserType

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    @Json(name = "userType") val userType: UserType,
    @Json(name = "email") val email: String
)
