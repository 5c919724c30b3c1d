/*
 * Starts parent login in the view model's coroutine scope, recording the first-run flag and
 * fetching settings before anything else. Without saved credentials it only emits login state and
 * stops. Otherwise it logs in with the stored email and password and hands the response to
 * dealWithLogin.
 */
package com.torvobex.android.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.torvobex.android.login.UserType
import com.torvobex.android.util.CredentialStore
import com.torvobex.android.util.Settings

fun StartupViewModel.parentLogin(
    isFirstRun: Boolean
) = viewModelScope.launch {
    firstRun = isFirstRun
    Settings.fetch()

    if (!CredentialStore.hasSavedCredentials()) {
        emitLoginState()
        return@launch
    }

    val email = CredentialStore.readEmail()
    val pass = CredentialStore.readPassword()

    val loginResponse = repository.parentLogin(email, pass, userId = null)
    StartupViewModel.dealWithLogin(this@parentLogin, loginResponse, UserType.PARENT)
}
