/*
 * Wraps the JSON accounts array, and Moshi parses each entry into an AccountRegistrationStatus.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationStatusResponse(
    @Json(name = "accounts")
    val accounts: List<AccountRegistrationStatus>
)
