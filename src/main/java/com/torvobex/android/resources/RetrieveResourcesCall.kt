/*
 * Issues a GET to the URL stored under APIResourceList on the IO dispatcher and returns the result
 * parsed as Resources; load() branches on it as Response.Success, publishing data.resources, or
 * Response.Failure.
 */
package com.torvobex.android.resources

import com.torvobex.android.resources.model.Resources
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

suspend fun ResourcesRestClient.retrieveResources() = withContext(Dispatchers.IO) {
    val url = Settings.getString(key = "APIResourceList", placeholders = null)
    val info = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    ApiHolder.api.perform(
        ApiRequest(request, info),
        clazz = Resources::class.java
    )
}
