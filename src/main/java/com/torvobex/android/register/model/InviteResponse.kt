/*
 * Moshi JSON model of an invite reply: success must be present, while the new account ID and
 * message may be null.
 */
package com.torvobex.android.register.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteResponse(
    @Json(name = "newAccountID")
    val newAccountId: Int?,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "message")
    val message: String?,
)
