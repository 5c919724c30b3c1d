/*
 * Moshi request body for student login. It sends the Google token with the user type, and the user
 * id as a String under "userID".
 */
package com.torvobex.android.login.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.torvobex.android.login.UserType

@JsonClass(generateAdapter = true)
data class StudentLoginRequest(
    @Json(name = "userType") val userType: UserType,
    @Json(name = "userID") val userId: String,
    @Json(name = "googleToken") val googleToken: String
)
