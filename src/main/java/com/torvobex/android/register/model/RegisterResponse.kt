/*
 * Moshi JSON model of a registration reply; the generated adapter fails if userID, authToken or
 * connectedAccountIsNew is missing, but connectedAccountID may be null.
 */
package com.torvobex.android.register.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResponse(
    @Json(name = "userID")
    val userId: Int,
    @Json(name = "authToken")
    val authToken: String,
    @Json(name = "connectedAccountIsNew")
    val connectedAccountIsNew: Boolean,
    @Json(name = "connectedAccountID")
    val connectedAccountId: Int?,
)
