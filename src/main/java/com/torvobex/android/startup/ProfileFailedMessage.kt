/*
 * Produces, when invoked, a profile-failure log message built from the user type's name.
 */
package com.torvobex.android.startup

import com.torvobex.android.login.UserType

private class ProfileFailedMessage(val userType: UserType) : Function0<Any> {
    override fun invoke(): Any {
        return "Failed to get " + userType.name + "'s profile"
    }
}
