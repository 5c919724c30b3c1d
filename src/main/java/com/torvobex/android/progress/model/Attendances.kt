/*
 * Moshi JSON wrapper whose "attendance" key holds the list of Attendance entries.
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Attendances(
    @Json(name = "attendance") val attendance: List<Attendance>,
)
