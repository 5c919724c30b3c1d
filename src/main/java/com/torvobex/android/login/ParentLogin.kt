/*
 * Logs a parent in by posting the email, password, user ID and the PARENT user type as JSON to the
 * URL stored under "APILogin", and returns the LoginResponse. studentLogin posts to the same
 * settings key with its own request model, so changes to the shared steps should be made in both.
 */
package com.torvobex.android.login

import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.login.model.ParentLoginRequest
import config.AppSettings.settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import network.ApiHolder
import network.ApiRequest

suspend fun parentLogin(email: String, password: String, userId: Int?): Response<LoginResponse> {
    val parentModel = ParentLoginRequest(
        userType = UserType.PARENT,
        userId = userId?.toString() ?: "",
        email = email,
        password = password
    )
    val api = ApiHolder.api
    val adapter = ApiHolder.moshi.adapter(ParentLoginRequest::class.java)
    val url = settings.getString("APILogin", null)
    val callInfo = CompatHelpers.openConnection(url, "POST")
    val headers = CompatHelpers.newBuilderFor(url)
    val request = CompatHelpers.appendEncodedAndBuild("application/json", adapter.toJson(parentModel), headers, "POST")
    val call = ApiRequest(request, callInfo)
    return api.perform(call, LoginResponse::class.java)
}
