/*
 * Models one titled group of grades as read from JSON, each entry being a Grade.
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradeSection(
    @Json(name = "title") val title: String,
    @Json(name = "results") val results: List<Grade>
)
