package com.torvobex.android.login

import androidx.annotation.Keep
import auth.LoginRepositoryCompanion

@Keep
interface LoginRepository {
	fun signOut()
	/**
	 * Results are typed as Any?, so callers have to check the concrete type themselves.
	 */
	suspend fun getUserDetails(): Any?
	suspend fun futureRegisterSetting(): Any?
	suspend fun parentLogin(email: String, password: String, userId: Int?): Any?
	suspend fun studentLogin(googleToken: String, userId: Int?): Any?
	suspend fun refreshToken(): Any?
	suspend fun retrieveProfile(): Any?

	suspend fun resetPassword(email: String, userType: UserType): Any?

	companion object : LoginRepositoryCompanion
}
