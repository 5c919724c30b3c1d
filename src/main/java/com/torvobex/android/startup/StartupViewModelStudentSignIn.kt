package com.torvobex.android.startup

import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings

/**
 * Student login needs only a username; unlike the parent path it never checks stored credentials.
 */
private suspend fun StartupViewModel.studentSignIn(
    rememberMe: Boolean,
    username: String
) {
    studentFlag = rememberMe
    Settings.fetch()

    // No push token is sent with this login.
    val loginResponse = repository.studentLogin(username, fcmToken = null)
    dealWithLogin(loginResponse, UserType.STUDENT)
}
