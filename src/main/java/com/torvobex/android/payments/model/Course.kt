/*
 * A course entry mapped to JSON by a generated Moshi adapter.
 */
package com.torvobex.android.payments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field is nullable or defaulted, so a missing key fails decoding.
 */
@JsonClass(generateAdapter = true)
data class Course(
    @Json(name = "name") val name: String,
    @Json(name = "shortName") val shortName: String,
    @Json(name = "value") val value: String,
    @Json(name = "initials") val initials: String,
    @Json(name = "selected") val selected: Boolean
)
