/*
 * Loads the user's profile with a GET to the URL stored under "APIGetProfile". It follows the same
 * connection-then-request steps as getUserDetails but decodes the reply into UserProfile.
 */
package com.torvobex.android.login

import com.torvobex.android.profile.model.UserProfile
import config.AppSettings.settings
import app.compat.CompatHelpers
import com.torvobex.android.api.model.Response
import network.ApiHolder
import network.ApiRequest

suspend fun retrieveProfile(): Response<UserProfile> {
    val api = ApiHolder.api
    val url = settings.getString("APIGetProfile", null)
    val callInfo = CompatHelpers.openConnection(url, "GET")
    val request = CompatHelpers.buildFromString(url)
    val call = ApiRequest(request, callInfo)
    return api.perform(call, UserProfile::class.java)
}
