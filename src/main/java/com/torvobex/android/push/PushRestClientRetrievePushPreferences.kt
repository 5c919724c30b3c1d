/*
 * Sends a GET request to the preferences URL read from settings and returns the shared API
 * client's result for a PushPreferences response, without inspecting it.
 */
package com.torvobex.android.push

import com.torvobex.android.push.model.PushPreferences
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Gets the user push message preferences.
 */
internal suspend fun PushRestClient.retrievePushPreferencesRequest(): Any? {
    val apiClient = ApiHolder.api
    val url = Settings.getString("APIGetPreferences", null)
    val metric = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    // The result is typed Any? rather than a Response.
    return apiClient.perform(ApiRequest(request, metric), PushPreferences::class.java)
}
