package com.torvobex.android.resources

import com.torvobex.android.resources.model.ReadBook
import com.torvobex.android.util.Settings
import http.RequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import restapi.ApiHolder
import restapi.ApiRequest

/**
 * Runs on Dispatchers.IO, so callers may invoke it from the main thread; the result is whatever
 * ApiHolder.api.perform returns, parsed as ReadBook.
 */
suspend fun ResourcesRestClient.readBook(
    vbid: String?,
    accessToken: String?,
) = withContext(Dispatchers.IO) {
    // Null arguments become empty strings, so both keys are always present in the JSON body rather
    // than dropped or sent as null.
    val body = mapOf("vbid" to vbid.orEmpty(), "access_token" to accessToken.orEmpty())
    val adapter = ApiHolder.json.adapter(Map::class.java)
    val url = Settings.getString(key = "APIBookGenerateReaderURL", placeholders = null)
    val info = RequestFactory.createRequestInfo(url, "POST")
    val builder = RequestFactory.createRequestBuilder(url)
    val request = RequestFactory.createBodyRequest("application/json", adapter.toJson(body), builder, "POST")
    ApiHolder.api.perform(
        ApiRequest(request, info),
        adapter = ReadBook::class.java
    )
}
