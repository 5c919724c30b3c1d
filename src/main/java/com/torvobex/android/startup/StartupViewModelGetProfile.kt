/*
 * Fetches the profile in the view model's coroutine scope and branches on the response. Success
 * stores the returned data, while failure shows the API error message and sets profile to null.
 * Both branches log and then call emitLoginState after profile is updated, so a login state is
 * always emitted.
 */
package com.torvobex.android.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.EventLogger
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.UserType

fun StartupViewModel.getProfile(userType: UserType) = viewModelScope.launch {
    val profileResponse = repository.retrieveProfile()
    when (profileResponse) {
        is Response.Success -> {
            EventLogger.log { "Retrieved ${userType.name}'s profile" }
            profile = profileResponse.data
            emitLoginState()
        }
        is Response.Failure -> {
            EventLogger.log { "Failed to get ${userType.name}'s profile" }
            showError(profileResponse.apiError.errorMessage)
            profile = null
            emitLoginState()
        }
    }
}
