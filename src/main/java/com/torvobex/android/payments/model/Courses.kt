/*
 * A course list plus grouping names, read from one JSON object by Moshi.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Courses(
    @Json(name = "courses") val courses: List<Course>,
    @Json(name = "groupings") val groupings: List<String>
)
