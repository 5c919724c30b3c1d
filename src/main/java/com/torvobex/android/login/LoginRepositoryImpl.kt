package com.torvobex.android.login

import com.torvobex.android.App
import com.torvobex.android.api.model.ApiError
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.model.LoginResponse
import com.torvobex.android.refreshPushStatus
import com.torvobex.android.tracking.UnexpectedGoogleException
import com.torvobex.android.util.CredentialStore

import analytics.Analytics
import analytics.EventLogger
import network.ApiHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every network call runs on Dispatchers.IO so callers may invoke these suspend functions from the
 * main thread.
 */
class LoginRepositoryImpl(
    private val loginApi: GoogleAuthHelper
) : LoginRepository {

    override suspend fun getUserDetails() = withContext(Dispatchers.IO) { GetUserDetailsBlock() }

    override suspend fun studentLogin(googleToken: String, userId: Int?): Response<LoginResponse, ApiError> =
        withContext(Dispatchers.IO) { StudentLoginBlock(googleToken, userId) }

    override suspend fun parentLogin(
        email: String,
        password: String,
        userId: Int?
    ): Response<LoginResponse, ApiError> = withContext(Dispatchers.IO) { ParentLoginBlock(email, password, userId) }

    override suspend fun resetPassword(
        email: String,
        userType: UserType
    ) = withContext(Dispatchers.IO) { ResetPasswordBlock(email, userType) }

    override suspend fun retrieveProfile() = withContext(Dispatchers.IO) { RetrieveProfileBlock() }

    override suspend fun futureRegisterSetting() =
        withContext(Dispatchers.IO) { FutureRegisterSettingBlock() }

    /**
     * Clears stored credentials and blanks the API key before Google sign-out, so no later request
     * reuses the old session.
     */
    override fun signOut() {
        CredentialStore.clear()
        ApiHolder.api.setApiKey("")
        loginApi.signOut(Analytics.context())
    }

    /**
     * Students re-authenticate with a fresh Google token; parents replay the stored email and
     * password. On success the API is re-initialised with the new login data, and on failure the
     * error is logged and returned unchanged.
     */
    override suspend fun refreshToken(): Response<LoginResponse, ApiError> {

        return if (!CredentialStore.isParent) {

            // If signing in fails, refresh fails and we return the error as a failure

            val idToken = loginApi.silentSignIn2()

            // A null token means silent Google sign-in failed, so refresh stops here without
            // calling the login endpoint.
            if (idToken == null) {
                val error = ApiError.unhandledGenericError(UnexpectedGoogleException())
                Analytics.logError(error)
                return Response.Failure(error)
            }

            // Passing null as userId lets the login call decide the user, since refresh has no id
            // to supply.
            return studentLogin(idToken, null).apply {
                when (this) {
                    is Response.Success -> {

                        // The API must be re-initialised before refreshPushStatus so the push
                        // refresh uses the new token.
                        ApiHolder.api.initializeApi(data, UserType.STUDENT)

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
            // Relies on CredentialStore still holding the parent's email and password; after
            // signOut clears it, this refresh cannot succeed.
            parentLogin(
                CredentialStore.emailAddress,
                CredentialStore.password,
                null
            ).apply {
                when (this) {
                    is Response.Success -> {

                        ApiHolder.api.initializeApi(data, UserType.PARENT)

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
