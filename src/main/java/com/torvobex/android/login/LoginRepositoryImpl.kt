/*
 * Runs each login call on Dispatchers.IO by passing it to a package-level function of the same
 * name, imported under a Block alias, and handles sign-out and token refresh here. Those paths
 * share state held elsewhere: the stored credentials in CredentialStore, the session token in
 * ApiHolder.api, and the Google client. Refresh picks student or parent login based on whether
 * credentials are saved. On success it saves the session and then refreshes push status, in that
 * order.
 */
package com.torvobex.android.login

import com.torvobex.android.App
import com.torvobex.android.api.model.ApiError
import com.torvobex.android.login.futureRegisterSetting as FutureRegisterSettingBlock
import com.torvobex.android.login.getUserDetails as GetUserDetailsBlock
import com.torvobex.android.login.parentLogin as ParentLoginBlock
import com.torvobex.android.login.resetPassword as ResetPasswordBlock
import com.torvobex.android.login.retrieveProfile as RetrieveProfileBlock
import com.torvobex.android.login.studentLogin as StudentLoginBlock
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.refreshPushStatus
import com.torvobex.android.tracking.UnexpectedGoogleException
import com.torvobex.android.util.CredentialStore

import logging.Analytics
import logging.EventLogger
import network.ApiHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * loginApi is used only to sign out of Google and to get a fresh id token during refresh; the
 * login requests go through the aliased functions.
 */
class LoginRepositoryImpl(
    private val loginApi: GoogleRestClient
) : LoginRepository {

    /**
     * The alias is needed because a bare getUserDetails() here would resolve to this member and
     * call itself.
     */
    override suspend fun getUserDetails() = withContext(Dispatchers.IO) { GetUserDetailsBlock() }

    /**
     * userId may be null, and refreshToken always passes null.
     */
    override suspend fun studentLogin(googleToken: String, userId: Int?): Response<LoginResponse> =
        withContext(Dispatchers.IO) { StudentLoginBlock(googleToken, userId) }

    override suspend fun parentLogin(
        email: String,
        password: String,
        userId: Int?
    ): Response<LoginResponse> = withContext(Dispatchers.IO) { ParentLoginBlock(email, password, userId) }

    override suspend fun resetPassword(
        email: String,
        userType: UserType
    ) = withContext(Dispatchers.IO) { ResetPasswordBlock(email, userType) }

    override suspend fun retrieveProfile() = withContext(Dispatchers.IO) { RetrieveProfileBlock() }

    override suspend fun futureRegisterSetting() =
        withContext(Dispatchers.IO) { FutureRegisterSettingBlock() }

    /**
     * Clears stored credentials and blanks the session token before Google sign-out, so no later
     * request reuses the old session.
     */
    override fun signOut() {
        CredentialStore.clearSavedFiles()
        ApiHolder.api.setToken("")
        loginApi.signOut(App.appContext)
    }

    /**
     * Students re-authenticate with a fresh Google token; parents replay the stored email and
     * password. On success the new login session is saved, and on failure the error is logged and
     * returned unchanged.
     */
    override suspend fun refreshToken(): Response<LoginResponse> {

        // With no saved credentials the refresh goes through Google as a student; with saved
        // credentials it replays them as a parent login.
        return if (!CredentialStore.hasSavedCredentials()) {

            // If signing in fails, refresh fails and we return the error as a failure

            val idToken = loginApi.token()

            // A null id token stops the refresh before any login request, and the error is wrapped
            // in UnexpectedGoogleException so it is reported as an unhandled generic error.
            if (idToken == null) {
                val error = ApiError.unhandledGenericError(UnexpectedGoogleException())
                Analytics.logError(error)
                return Response.Failure(error)
            }

            // apply runs the logging and session saving as side effects and returns the same
            // Response object, so the caller gets the login result itself.
            return studentLogin(idToken, null).apply {
                when (this) {
                    is Response.Success -> {

                        // The session must be saved before refreshPushStatus so the push
                        // refresh uses the new token.
                        ApiHolder.api.saveLoginSession(data, UserType.STUDENT)

                        val context = App.appContext

                        refreshPushStatus()
                        EventLogger.log { "Token refreshed for student" }
                    }
                    is Response.Failure -> {
                        EventLogger.log { "Token refresh failed for student" }
                        Analytics.logError(this.apiError)
                    }
                }
            }
        } else {
            // The stored email and password are sent with a null userId, as in the student branch.
            parentLogin(
                CredentialStore.readEmail(),
                CredentialStore.readPassword(),
                null
            ).apply {
                when (this) {
                    is Response.Success -> {

                        // The session is saved as PARENT before refreshPushStatus, the same order
                        // the student branch needs.
                        ApiHolder.api.saveLoginSession(data, UserType.PARENT)

                        val context = App.appContext

                        refreshPushStatus()
                        EventLogger.log { "Token refreshed for parent" }
                    }
                    is Response.Failure -> {
                        EventLogger.log { "Token refresh failed for parent" }
                        Analytics.logError(this.apiError)
                    }
                }
            }
        }
    }
}
