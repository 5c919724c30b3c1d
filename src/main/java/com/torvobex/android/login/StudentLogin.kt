package com.torvobex.android.login

import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.login.model.StudentLoginRequest
import config.AnalyticsConstants.settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Student login sends only the access code and type ID, with no password, to the shared "APILogin"
 * endpoint.
 */
suspend fun studentLogin(accessCode: String, typeId: Int?): LoginResponse {
    val studentModel = StudentLoginRequest(
        type = UserType.STUDENT,
        typeID = typeId?.toString() ?: "",
        userAccessKey = accessCode
    )
    val api = ApiHolder.api
    val adapter = ApiHolder.moshi.adapter(StudentLoginRequest::class.java)
    val url = settings.getString("APILogin", null)
    val callInfo = CompatHelpers.createCallInfo(url, "POST")
    val headers = CompatHelpers.buildHeaders(url)
    val request = CompatHelpers.buildRequest("application/json", adapter.toJson(studentModel), headers, "POST")
    val call = ApiRequest(request, callInfo)
    return api.perform(call, LoginResponse::class.java)
}
