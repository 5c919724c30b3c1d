package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A calendar event on its date ("yyyy-MM-dd"), with its times and an optional link; the loader
 * gives it its calendar's colour.
 */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "date") val date: String,
    @Json(name = "startTime") val startTime: String?,
    @Json(name = "endTime") val endTime: String?,
    @Json(name = "link") val link: String?,
    @Json(name = "colour") var colour: String?
)
