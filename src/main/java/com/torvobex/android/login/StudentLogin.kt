/*
 * Logs a student in by posting a StudentLoginRequest with the STUDENT user type and returns the
 * LoginResponse. It mirrors parentLogin step by step and differs only in the request model and its
 * adapter. Any change to the shared flow of opening the connection, building the request and
 * performing the call belongs in both functions.
 */
package com.torvobex.android.login

import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.login.model.StudentLoginRequest
import config.AppSettings.settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import network.ApiHolder
import network.ApiRequest

/**
 * Student login sends only the Google ID token and user ID, with no password, to the shared
 * "APILogin" endpoint.
 */
suspend fun studentLogin(googleToken: String, userId: Int?): Response<LoginResponse> {
    val studentModel = StudentLoginRequest(
        userType = UserType.STUDENT,
        userId = userId?.toString() ?: "",
        googleToken = googleToken
    )
    val api = ApiHolder.api
    val adapter = ApiHolder.moshi.adapter(StudentLoginRequest::class.java)
    val url = settings.getString("APILogin", null)
    val callInfo = CompatHelpers.openConnection(url, "POST")
    val headers = CompatHelpers.newBuilderFor(url)
    val request = CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(studentModel), headers, "POST")
    val call = ApiRequest(request, callInfo)
    return api.perform(call, LoginResponse::class.java)
}
