/*
 * Moshi-generated JSON model of one attendance entry, holding date, time and description, a status
 * with its colour, and two payment flags; each JSON key matches its property name.
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Attendance(
    @Json(name = "paymentOnTime") val paymentOnTime: Boolean,
    @Json(name = "date") val date: String,
    @Json(name = "status") val status: String,
    @Json(name = "statusColour") val statusColour: String,
    @Json(name = "paymentComplete") val paymentComplete: Boolean,
    @Json(name = "time") val time: Int,
    @Json(name = "description") val description: String
)
