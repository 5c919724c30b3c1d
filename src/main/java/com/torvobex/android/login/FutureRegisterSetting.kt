/*
 * Posts a request whose body is only the JSON null to the URL stored under
 * "APIFutureRegisterSettings", and returns the reply as a FutureSettingResponse. The connection
 * info is opened first. A builder for the same URL then takes the encoded body. Both are paired in
 * an ApiRequest for ApiHolder.api to perform.
 */
package com.torvobex.android.login

import com.torvobex.android.login.model.FutureSettingResponse
import config.AppSettings.settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import network.ApiHolder
import network.ApiRequest

suspend fun futureRegisterSetting(): Response<FutureSettingResponse> {
    val api = ApiHolder.api
    val adapter = ApiHolder.moshi.adapter(FutureSettingResponse::class.java)
    val url = settings.getString("APIFutureRegisterSettings", null)
    val callInfo = CompatHelpers.openConnection(url, "POST")
    val headers = CompatHelpers.newBuilderFor(url)
    // The request carries no payload, so the serialized body is the JSON literal null
    val request = CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(null), headers, "POST")
    val call = ApiRequest(request, callInfo)
    return api.perform(call, FutureSettingResponse::class.java)
}
