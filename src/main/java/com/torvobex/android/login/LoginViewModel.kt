/*
 * Runs the auth requests for AuthViewModel in viewModelScope, each one between showProgress and
 * hideProgress, with a Failure's error message passed to showMessage. A successful parent or
 * student login saves the session under its user type, refreshes push status and then launches
 * getProfile, which publishes ProfileLoaded through state. Registration settings and password
 * resets follow the same Success or Failure branching, ending in a state change or a message.
 */
package com.torvobex.android.login

import androidx.lifecycle.viewModelScope
import auth.AuthViewModel
import auth.ProfileLoaded
import auth.RegisterSettingLoaded
import com.torvobex.android.api.model.Response
import com.torvobex.android.refreshPushStatus
import com.torvobex.android.util.CredentialStore
import kotlinx.coroutines.launch
import logging.EventLogger
import network.ApiHolder

fun AuthViewModel.parentLogin(
    email: String,
    password: String
) {
    viewModelScope.launch {
        showProgress()
        val response = repository.parentLogin(email, password, null)
        if (response is Response.Success) {
            EventLogger.log { "Logged in as a parent" }
            // The session is stored before the push refresh and the profile request that follow
            // it.
            ApiHolder.api.saveLoginSession(response.data, UserType.PARENT)
            refreshPushStatus()
            // Credentials are stored only on this parent success path, after the session.
            CredentialStore.saveCredentials(email, password)
            // This starts its own coroutine and returns at once, so the hideProgress below runs
            // without waiting for the profile.
            getProfile(UserType.PARENT)
        } else if (response is Response.Failure) {
            EventLogger.log { "Failed to log in as a parent" }
            showMessage(response.apiError.errorMessage)
        }
        // Runs for either outcome. On success, getProfile calls hideProgress a second time when
        // the profile arrives.
        hideProgress()
    }
}

/**
 * Students sign in with a Google ID token alone, so no credentials are stored.
 */
fun AuthViewModel.studentLogin(
    googleToken: String
) {
    viewModelScope.launch {
        showProgress()
        val response = repository.studentLogin(googleToken, null)
        if (response is Response.Success) {
            EventLogger.log { "Logged in as a student" }
            ApiHolder.api.saveLoginSession(response.data, UserType.STUDENT)
            refreshPushStatus()
            // As with parents, this returns before the profile request finishes.
            getProfile(UserType.STUDENT)
        } else if (response is Response.Failure) {
            EventLogger.log { "Failed to log in as a student" }
            showMessage(response.apiError.errorMessage)
        }
        hideProgress()
    }
}

/**
 * Does not call showProgress. It relies on the caller having shown progress and calls hideProgress
 * itself when the profile request finishes.
 */
private fun AuthViewModel.getProfile(
    userType: UserType
) {
    viewModelScope.launch {
        val response = repository.retrieveProfile()
        if (response is Response.Success) {
            EventLogger.log { "Retrieved ${userType.name}'s profile" }
            // userType only labels the log lines. The loaded profile reaches observers through
            // state.
            state.value = ProfileLoaded(response.data)
        } else if (response is Response.Failure) {
            EventLogger.log { "Failed to get ${userType.name}'s profile" }
            showMessage(response.apiError.errorMessage)
        }
        hideProgress()
    }
}

fun AuthViewModel.register() {
    viewModelScope.launch {
        showProgress()
        val response = repository.futureRegisterSetting()
        if (response is Response.Success) {
            // The settings go to observers through state rather than through showMessage.
            state.value = RegisterSettingLoaded(response.data)
        } else if (response is Response.Failure) {
            showMessage(response.apiError.errorMessage)
        }
        hideProgress()
    }
}

fun AuthViewModel.forgotPassword(
    email: String
) {
    viewModelScope.launch {
        showProgress()
        // The reset is always requested with UserType.PARENT.
        val response = repository.resetPassword(email, UserType.PARENT)
        if (response is Response.Success) {
            // On success, the server's result text is shown through the same channel as errors.
            showMessage(response.data.result)
        } else if (response is Response.Failure) {
            showMessage(response.apiError.errorMessage)
        }
        hideProgress()
    }
}
