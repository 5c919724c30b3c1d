/*
 * Moshi request body for parent login. userId is sent as a String under "userID", even though
 * LoginResponse returns it as an Int.
 */
package com.torvobex.android.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.torvobex.android.login.UserType

@JsonClass(generateAdapter = true)
data class ParentLoginRequest(
    @Json(name = "userType") val userType: UserType,
    @Json(name = "userID") val userId: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
