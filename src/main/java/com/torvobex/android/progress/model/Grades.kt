/*
 * Holds the grade sections, read from the JSON key "sections" into the property grades.
 */
package com.torvobex.android.progress.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Grades(
    @Json(name = "sections") val grades: List<GradeSection>
)
