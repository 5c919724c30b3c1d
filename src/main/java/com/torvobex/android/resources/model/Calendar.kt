package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One calendar, its colour ("RRGGBB") and its events. */
@JsonClass(generateAdapter = true)
data class Calendar(
    @Json(name = "name") val name: String?,
    @Json(name = "colour") val colour: String,
    @Json(name = "events") val events: List<Event>
)
