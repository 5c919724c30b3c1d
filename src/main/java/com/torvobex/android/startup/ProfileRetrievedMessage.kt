/*
 * Produces, when invoked, a profile-retrieved log message built from the user type's name.
 */
package com.torvobex.android.startup

import com.torvobex.android.login.UserType

private class ProfileRetrievedMessage(private val userType: UserType) : Function0<Any> {
    override fun invoke(): Any {
        return "Retrieved " + this.userType.name + "'s profile"
    }
}
