/*
 * Posts the student type and ID as a JSON object to the URL stored under APIPurchaseBooks, running
 * on the IO dispatcher, and returns the result of ApiHolder.api.perform parsed as Books.
 */
package com.torvobex.android.resources

import com.torvobex.android.resources.model.Books
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest

suspend fun ResourcesRestClient.retrieveBooks(
    studentType: String?,
    studentId: String?,
) = withContext(Dispatchers.IO) {
    // The body key is studentID, not studentId, and null arguments become empty strings rather
    // than omitted keys.
    val body = mapOf("studentType" to studentType.orEmpty(), "studentID" to studentId.orEmpty())
    val adapter = ApiHolder.json.adapter(Map::class.java)
    val url = Settings.getString(key = "APIPurchaseBooks", placeholders = null)
    val info = CompatHelpers.openConnection(url, "POST")
    val builder = CompatHelpers.newBuilderFor(url)
    val request = CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(body), builder, "POST")
    ApiHolder.api.perform(
        ApiRequest(request, info),
        clazz = Books::class.java
    )
}
