/*
 * A course and student pair; studentId maps to the JSON key studentID.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseSelect(
    @Json(name = "course") val course: String,
    @Json(name = "studentID") val studentId: String
)
