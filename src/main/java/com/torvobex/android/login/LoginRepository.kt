/*
 * Declares the login data source: sign-out, plus suspend calls for user details, registration
 * settings, parent login with email and password, student login with a Google token, token
 * refresh, profile retrieval and password reset.
 */
package com.torvobex.android.login

import androidx.annotation.Keep
import auth.LoginRepositoryCompanion
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.model.FutureSettingResponse
import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.login.model.ResetPasswordResponse
import com.torvobex.android.profile.model.FutureStudentResponse
import com.torvobex.android.profile.model.UserProfile

@Keep
interface LoginRepository {
	fun signOut()
	/**
	 * Results are a Response, so callers check for Success or Failure themselves.
	 */
	suspend fun getUserDetails(): Response<FutureStudentResponse>
	suspend fun futureRegisterSetting(): Response<FutureSettingResponse>
	suspend fun parentLogin(email: String, password: String, userId: Int?): Response<LoginResponse>
	suspend fun studentLogin(googleToken: String, userId: Int?): Response<LoginResponse>
	suspend fun refreshToken(): Response<LoginResponse>
	suspend fun retrieveProfile(): Response<UserProfile>

	suspend fun resetPassword(email: String, userType: UserType): Response<ResetPasswordResponse>

	/**
	 * Members of LoginRepositoryCompanion, such as instance used by LoginActivity, are reachable
	 * as LoginRepository members.
	 */
	companion object : LoginRepositoryCompanion
}
