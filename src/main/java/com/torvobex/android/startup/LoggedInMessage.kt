/*
 * Produces, when invoked, a login log message built from the user type's name.
 */
package com.torvobex.android.startup

import com.torvobex.android.login.UserType

internal class LoggedInMessage(private val userType: UserType) : Function0<Any> {
    override fun invoke(): Any {
        return "Logged in as a ${this.userType.name}"
    }
}
