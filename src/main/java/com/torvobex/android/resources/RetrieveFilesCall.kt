/*
 * Issues a GET to the URL stored under APIFilteredResources, with the filter given for its
 * {FILTER} placeholder, and returns the result parsed as Files, running on the IO dispatcher.
 */
package com.torvobex.android.resources

import com.torvobex.android.resources.model.Files
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

suspend fun ResourcesRestClient.retrieveFiles(
    filter: String?,
) = withContext(Dispatchers.IO) {
    // A null filter is passed as an empty string.
    val url = Settings.getString(
        key = "APIFilteredResources",
        placeholders = mapOf("{FILTER}" to filter.orEmpty())
    )
    val info = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    ApiHolder.api.perform(
        ApiRequest(request, info),
        clazz = Files::class.java
    )
}
