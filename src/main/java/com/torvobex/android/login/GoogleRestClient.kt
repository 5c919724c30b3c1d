/*
 * Gets a Google ID token without asking the user by building sign-in options that request an ID
 * token for the web client ID, plus email and profile, then awaiting a silent sign-in. An
 * ApiException from that attempt is reported to Crashlytics and becomes a null token. Sign-out
 * builds its own client from the default options.
 */
package com.torvobex.android.login

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvobex.android.R
import core.AppContext.context
import kotlinx.coroutines.tasks.await

class GoogleRestClient {
    suspend fun token(): String? {
        val ctx = context()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context().getString(R.string.google_auth_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()
        val signInClient = GoogleSignIn.getClient(ctx, gso)
        try {
            // await suspends until the sign-in task ends, and only ApiException is caught. The
            // account's idToken can itself be null, so null does not always mean an error.
            return signInClient.silentSignIn().await().idToken
        } catch (e: ApiException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }

    /** Signs the Google account out, so the next student login asks for an account again. */
    fun signOut(context: Context) {
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
    }
}
