/*
 * Logs a newly registered account in by choosing a parent or student login call from the user
 * type, with credentials read back from the form map and the registration's user id. On success it
 * stores the session and refreshes push status, then moves to the next page; on failure it shows
 * the API error instead.
 */
package com.torvobex.android.register

import com.torvobex.android.api.ApiCompanion
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.UserType
import com.torvobex.android.refreshPushStatus
import com.torvobex.android.register.model.RegisterResponse
import com.torvobex.android.util.CredentialStore

internal suspend fun RegisterFormViewModel.logIn(response: RegisterResponse) {
    // A parent signs in with e-mail and password, a student with a Google token
    val loginResult = when (userType) {
        UserType.PARENT -> {
            // A missing form value returns at once, so neither nextPage nor hideLoading is
            // reached.
            val email = formValues["{EMAIL}"] ?: return
            val password = formValues["{PASSWORD}"] ?: return
            val result = loginRepository.parentLogin(email, password, response.userId)
            if (result is Response.Success) {
                // Only parent credentials are kept, and only after a successful login.
                CredentialStore.saveCredentials(email, password)
                ApiCompanion.saveLoginSession(result.data, userType)
                refreshPushStatus()
            }
            result
        }
        UserType.STUDENT -> {
            val token = formValues["{GOOGLE_TOKEN}"] ?: return
            val result = loginRepository.studentLogin(token, response.userId)
            if (result is Response.Success) {
                ApiCompanion.saveLoginSession(result.data, userType)
                refreshPushStatus()
            }
            result
        }
    }
    // A failure returns here, so nextPage and hideLoading run only after a successful login.
    if (loginResult is Response.Failure) {
        showError(loginResult.apiError.errorMessage)
        return
    }
    // The registration response, not the login result, is passed on.
    nextPage(response)
    hideLoading()
}
