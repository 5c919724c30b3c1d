package com.torvobex.android.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings

/**
 * Student login needs only the Google ID token; unlike the parent path it never checks stored
 * credentials.
 */
fun StartupViewModel.studentSignIn(
    isFirstRun: Boolean,
    googleToken: String
) = viewModelScope.launch {
    firstRun = isFirstRun
    Settings.fetch()

    // No push token is sent with this login.
    val loginResponse = repository.studentLogin(googleToken, userId = null)
    StartupViewModel.dealWithLogin(this@studentSignIn, loginResponse, UserType.STUDENT)
}
