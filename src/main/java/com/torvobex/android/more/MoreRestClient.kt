/*
 * Fetches the More menu over HTTP on the IO dispatcher, taking the endpoint from the APIMore
 * setting.
 */
package com.torvobex.android.more

import com.torvobex.android.api.model.Response
import com.torvobex.android.more.model.MoreMenu
import com.torvobex.android.util.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiHolder
import network.ApiRequest
import app.compat.CompatHelpers.buildFromString
import app.compat.CompatHelpers.openConnection

/** Receiver of the More menu call. */
class MoreRestClient

internal suspend fun MoreRestClient.retrieveMoreMenu(): Response<MoreMenu> = withContext(Dispatchers.IO) {
    val url = Settings.getString("APIMore", null)
    // A GET connection on the URL becomes the request's metric, and the request itself is built
    // from the same URL. ApiHolder.api.perform then parses the response into MoreMenu.
    val metric = openConnection(url, "GET")
    val httpRequest = buildFromString(url)
    val request = ApiRequest(httpRequest, metric)
    ApiHolder.api.perform(request, MoreMenu::class.java)
}
