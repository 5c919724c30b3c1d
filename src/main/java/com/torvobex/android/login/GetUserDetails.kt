/*
 * Fetches user details with a plain GET to the URL stored under "APIGetFutureDetails". No body is
 * attached, and the result comes back as a FutureStudentResponse.
 */
package com.torvobex.android.login

import com.torvobex.android.profile.model.FutureStudentResponse
import config.AppSettings.settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import network.ApiHolder
import network.ApiRequest

suspend fun getUserDetails(): Response<FutureStudentResponse> {
    val api = ApiHolder.api
    val url = settings.getString("APIGetFutureDetails", null)
    val callInfo = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    val call = ApiRequest(request, callInfo)
    return api.perform(call, FutureStudentResponse::class.java)
}
