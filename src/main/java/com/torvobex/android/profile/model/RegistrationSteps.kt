/*
 * Parses one JSON flag per registration step, from user info through timeslot. No flag is nullable
 * or has a default, so Moshi's generated adapter rejects JSON that lacks any of them.
 */
package com.torvobex.android.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationSteps(
    @Json(name = "userInfo")
    val userInfo: Boolean,
    @Json(name = "parentInfo")
    val parentInfo: Boolean,
    @Json(name = "course")
    val course: Boolean,
    @Json(name = "grades")
    val grades: Boolean,
    @Json(name = "deposit")
    val deposit: Boolean,
    @Json(name = "timeslot")
    val timeslot: Boolean,
)
