/*
 * Posts a JSON object holding a book's vbid and an access token to the URL stored under
 * APIBookGenerateReaderURL, running on the IO dispatcher, and returns the result of
 * ApiHolder.api.perform parsed as ReadBook.
 */
package com.torvobex.android.resources

import com.torvobex.android.resources.model.ReadBook
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

suspend fun ResourcesRestClient.readBook(
    vbid: String?,
    accessToken: String?,
) = withContext(Dispatchers.IO) {
    // Null arguments are sent as empty strings, so both keys are always present in the body.
    val body = mapOf("vbid" to vbid.orEmpty(), "access_token" to accessToken.orEmpty())
    val adapter = ApiHolder.json.adapter(Map::class.java)
    val url = Settings.getString(key = "APIBookGenerateReaderURL", placeholders = null)
    val info = CompatHelpers.openConnection(url, "POST")
    val builder = CompatHelpers.newBuilderFor(url)
    val request = CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(body), builder, "POST")
    ApiHolder.api.perform(
        ApiRequest(request, info),
        clazz = ReadBook::class.java
    )
}
