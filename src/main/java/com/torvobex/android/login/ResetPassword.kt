/*
 * Requests a password reset by posting the email and user type as JSON to the URL stored under
 * "APIResetPassword", and returns a ResetPasswordResponse. Unlike the login calls, the caller
 * supplies the user type, so one function serves every UserType. The connection info is opened
 * before the request is built, the same as in the other POST calls.
 */
package com.torvobex.android.login

import com.torvobex.android.login.model.ResetPasswordRequest
import com.torvobex.android.login.model.ResetPasswordResponse
import config.AppSettings.settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import network.ApiHolder
import network.ApiRequest

suspend fun resetPassword(email: String, userType: UserType): Response<ResetPasswordResponse> {
    val resetRequest = ResetPasswordRequest(userType = userType, email = email)
    val api = ApiHolder.api
    val adapter = ApiHolder.moshi.adapter(ResetPasswordRequest::class.java)
    val url = settings.getString("APIResetPassword", null)
    val callInfo = CompatHelpers.openConnection(url, "POST")
    val headers = CompatHelpers.newBuilderFor(url)
    val request = CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(resetRequest), headers, "POST")
    val call = ApiRequest(request, callInfo)
    return api.perform(call, ResetPasswordResponse::class.java)
}
