package com.torvobex.android.login

/**
 * Function object that returns a fixed message for a failed student token refresh.
 */
object StudentTokenRefreshFailed : () -> String {

    override fun invoke() = "Student token failed to refresh"
}
