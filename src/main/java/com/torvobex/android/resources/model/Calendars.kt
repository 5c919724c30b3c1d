package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The APICalendar reply, the school's calendars. */
@JsonClass(generateAdapter = true)
data class Calendars(
    @Json(name = "calendars") val calendars: List<Calendar>
)
