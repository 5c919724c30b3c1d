package com.torvobex.android.login

import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.login.model.ParentLoginRequest
import config.AnalyticsConstants.settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Parent login posts type PARENT with the guardian email and password to the same "APILogin"
 * endpoint as student login.
 */
suspend fun parentLogin(email: String, password: String, typeId: Int?): LoginResponse {
    val parentModel = ParentLoginRequest(
        type = UserType.PARENT,
        typeID = typeId?.toString() ?: "",
        guardianEmail = email,
        password = password
    )
    val api = ApiHolder.api
    val adapter = ApiHolder.moshi.adapter(ParentLoginRequest::class.java)
    val url = settings.getString("APILogin", null)
    val callInfo = CompatHelpers.createCallInfo(url, "POST")
    val headers = CompatHelpers.buildHeaders(url)
    val request = CompatHelpers.buildRequest("application/json", adapter.toJson(parentModel), headers, "POST")
    val call = ApiRequest(request, callInfo)
    return api.perform(call, LoginResponse::class.java)
}
