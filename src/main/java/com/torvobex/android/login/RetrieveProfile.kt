package com.torvobex.android.login

import com.torvobex.android.profile.model.UserProfile
import config.AnalyticsConstants.settings
import app.compat.CompatHelpers
import network.ApiHolder
import network.ApiRequest

/**
 * Loads the profile with a bodyless GET to the "APIGetProfile" URL, which is read from settings on
 * every call.
 */
suspend fun retrieveProfile(): UserProfile {
    val api = ApiHolder.api
    val url = settings.getString("APIGetProfile", null)
    val callInfo = CompatHelpers.createCallInfo(url, "GET")
    val request = CompatHelpers.buildGetRequest(url)
    val call = ApiRequest(request, callInfo)
    return api.perform(call, UserProfile::class.java)
}
