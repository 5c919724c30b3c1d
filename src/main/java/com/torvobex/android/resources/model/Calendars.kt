package com.torvobex.android.resources.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing from the first commit (the reply of APICalendar, read by CalendarDataLoader and
 * ClickDispatcher): the school's calendars and their events. Names as the stub server sends them.
 */
@JsonClass(generateAdapter = true)
data class Calendars(
    @Json(name = "calendars") val calendars: List<Calendar>
)

@JsonClass(generateAdapter = true)
data class Calendar(
    @Json(name = "name") val name: String,
    @Json(name = "colour") val colour: String,
    @Json(name = "events") val events: List<Event>
)

/** One calendar event; colour is set from its calendar once loaded. */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "date") val date: String,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "link") val link: String?,
    @Json(name = "colour") var colour: String = ""
)
