/*
 * Issues a GET to the URL stored under APICalendar on the IO dispatcher and returns the result
 * parsed as Calendars; unlike the POST calls, it sends no body and builds the request straight
 * from the URL string.
 */
package com.torvobex.android.resources

import com.torvobex.android.resources.model.Calendars
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

suspend fun ResourcesRestClient.retrieveCalendars() = withContext(Dispatchers.IO) {
    val url = Settings.getString(key = "APICalendar", placeholders = null)
    val info = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    ApiHolder.api.perform(
        ApiRequest(request, info),
        clazz = Calendars::class.java
    )
}
