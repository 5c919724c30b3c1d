/*
 * Serializes the given preferences to JSON with the shared adapter and sends them by POST to the
 * URL read from settings, returning the API client's result for a GenericSuccessApiResponse.
 */
package com.torvobex.android.push

import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.push.model.PushPreferences
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Submits the user push message preferences to the server.
 */
internal suspend fun PushRestClient.updatePushPreferencesRequest(pushPreferences: PushPreferences): Any? {
    val apiClient = ApiHolder.api
    val adapter = ApiHolder.json.adapter(PushPreferences::class.java)
    val url = Settings.getString("APISetPreferences", null)
    // The same URL feeds both the metric and the request builder, so both describe one call.
    val metric = CompatHelpers.openConnection(url, "POST")
    val builder = CompatHelpers.newBuilderFor(url)
    val body = adapter.toJson(pushPreferences)
    // The JSON body goes out as application/json with POST, the same method passed to
    // openConnection above.
    val request = CompatHelpers.appendEncodedAndBuild("application/json", body, builder, "POST")
    return apiClient.perform(ApiRequest(request, metric), GenericSuccessApiResponse::class.java)
}
