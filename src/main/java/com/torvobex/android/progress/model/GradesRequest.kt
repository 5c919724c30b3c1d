/*
 * Pairs a list of grades with a student ID for JSON serialisation, using keys "grades" and
 * "studentID".
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradesRequest(
    @Json(name = "grades") val grades: List<Grade>,
    @Json(name = "studentID") val studentID: Int,
)
