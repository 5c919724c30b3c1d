package com.torvobex.android.startup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.UserType
import com.torvobex.android.util.Settings

/**
 * Student login needs only a username; unlike the parent path it never checks stored credentials.
 */
fun StartupViewModel.studentSignIn(
    rememberMe: Boolean,
    username: String
) = viewModelScope.launch {
    studentFlag = rememberMe
    Settings.fetch()

    // No push token is sent with this login.
    val loginResponse = repository.studentLogin(username, userId = null)
    StartupViewModel.dealWithLogin(this@studentSignIn, loginResponse as Response<*>, UserType.STUDENT)
}
