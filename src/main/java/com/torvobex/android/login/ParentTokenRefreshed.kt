/*
 * Function object that returns a fixed message for a successful parent token refresh.
 */
package com.torvobex.android.login

object ParentTokenRefreshed : () -> String {
    override fun invoke() = "Parent token successfully refreshed"
}
