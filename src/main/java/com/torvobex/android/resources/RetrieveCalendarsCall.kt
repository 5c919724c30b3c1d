package com.torvobex.android.resources

import com.torvobex.android.resources.model.Calendars
import com.torvobex.android.util.Settings
import http.RequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import restapi.ApiHolder
import restapi.ApiRequest

/**
 * Plain GET with no parameters to the APICalendar setting's URL, parsed as Calendars on
 * Dispatchers.IO.
 */
suspend fun ResourcesRestClient.retrieveCalendars() = withContext(Dispatchers.IO) {
    val url = Settings.getString(key = "APICalendar", placeholders = null)
    val info = RequestFactory.createRequestInfo(url, "GET")
    val request = RequestFactory.createGetRequest(url)
    ApiHolder.api.perform(
        ApiRequest(request, info),
        adapter = Calendars::class.java
    )
}
