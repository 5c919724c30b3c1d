package com.torvobex.android.login

/**
 * Function object that returns a fixed message for a successful student token refresh.
 */
object StudentTokenRefreshed : () -> String {

    override fun invoke() = "Student token successfully refreshed"
}
