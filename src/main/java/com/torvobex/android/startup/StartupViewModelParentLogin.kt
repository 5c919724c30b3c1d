package com.torvobex.android.startup

import com.torvobex.android.login.UserType
import com.torvobex.android.util.CredentialStore
import com.torvobex.android.util.Settings

/**
 * Auto-login from stored credentials; with none stored it only emits the current state.
 */
private suspend fun StartupViewModel.parentLogin(
    rememberMe: Boolean
) {
    studentFlag = rememberMe
    Settings.fetch()

    // Without stored credentials there is nothing to send, so the login call is skipped.
    if (!CredentialStore.hasCredentials()) {
        emitLoginState()
        return
    }

    val email = CredentialStore.email()
    val pass = CredentialStore.password()

    // No push token is sent with this login.
    val loginResponse = repository.parentLogin(email, pass, fcmToken = null)
    dealWithLogin(loginResponse, UserType.PARENT)
}
