/*
 * Function object that returns a fixed message for a failed parent token refresh.
 */
package com.torvobex.android.login

object ParentTokenRefreshFailed : () -> String {
    override fun invoke() = "Parent token failed to refresh"
}
