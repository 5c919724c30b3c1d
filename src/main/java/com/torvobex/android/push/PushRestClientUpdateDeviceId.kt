package com.torvobex.android.push

import com.torvobex.android.push.model.DeviceRequest
import com.torvobex.android.push.model.DeviceResponse
import com.torvobex.android.util.Settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Sends the push token and device identifier to the website.
 *
 * @param pushToken the push token sent from the service.
 * @param previousId the device identifier.
 */
internal suspend fun PushRestClient.updateDeviceIdRequest(pushToken: String, previousId: String?): Any? {
    val deviceRequest = DeviceRequest(pushToken, previousId)
    val apiClient = ApiHolder.api
    // The adapter serialises the wrapper built from the token and previous identifier, not the raw
    // token.
    val adapter = ApiHolder.json.adapter(DeviceRequest::class.java)
    val url = Settings.getString("APIGetDevice", null)
    val metric = CompatHelpers.openConnection(url, "POST")
    val builder = CompatHelpers.newBuilderFor(url)
    val body = adapter.toJson(deviceRequest)
    val request = CompatHelpers.appendEncodedAndBuild("application/json", body, builder, "POST")
    // The reply is parsed as DeviceResponse, unlike the preferences update, which expects a
    // generic success.
    return apiClient.perform(ApiRequest(request, metric), DeviceResponse::class.java)
}
