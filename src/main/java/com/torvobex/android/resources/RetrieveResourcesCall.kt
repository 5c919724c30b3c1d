package com.torvobex.android.resources

import com.torvobex.android.resources.model.Resources
import com.torvobex.android.util.Settings
import http.RequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import restapi.ApiHolder
import restapi.ApiRequest

/**
 * Parameterless GET to the APIResourceList setting's URL; the response is parsed as Resources on
 * Dispatchers.IO.
 */
suspend fun ResourcesRestClient.retrieveResources() = withContext(Dispatchers.IO) {
    val url = Settings.getString(key = "APIResourceList", placeholders = null)
    val info = RequestFactory.createRequestInfo(url, "GET")
    val request = RequestFactory.createGetRequest(url)
    ApiHolder.api.perform(
        ApiRequest(request, info),
        adapter = Resources::class.java
    )
}
