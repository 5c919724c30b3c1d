/*
 * Sends a GET request to the messages URL read from settings and returns the shared API client's
 * result unchanged.
 */
package com.torvobex.android.push

import com.torvobex.android.push.model.Messages
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Retrieves any messages from the website.
 */
internal suspend fun PushRestClient.retrieveMessagesRequest(): Any? {
    val apiClient = ApiHolder.api
    val url = Settings.getString("APIMessages", null)
    val metric = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    // The result is typed Any?, so callers must check what came back.
    return apiClient.perform(ApiRequest(request, metric), Messages::class.java)
}
