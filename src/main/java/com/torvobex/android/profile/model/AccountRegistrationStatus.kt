/*
 * Holds a registration status response decoded by Moshi from the JSON fields userID, message and
 * steps.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRegistrationStatus(
    @Json(name = "userID") val userId: Int,
    @Json(name = "message") val message: String,
    @Json(name = "steps") val steps: RegistrationSteps)
