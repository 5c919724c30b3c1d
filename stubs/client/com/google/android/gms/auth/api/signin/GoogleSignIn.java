// Stand-in for Google Sign-In: there is no Google account service here; the account comes from the activity result Intent.
package com.google.android.gms.auth.api.signin;

/*
 * The sign-in Intent has action "com.google.android.gms.auth.GOOGLE_SIGN_IN"; nothing handles it, so a test
 * answers the activity result with an Intent carrying these string extras:
 *   "googleSignInAccount.idToken"     (required; without it the sign-in counts as cancelled, status 12501)
 *   "googleSignInAccount.email"
 *   "googleSignInAccount.givenName"
 *   "googleSignInAccount.familyName"
 *   "googleSignInAccount.id"
 * The display name is "givenName familyName" (whichever parts are present).
 * A successful result is kept as the last signed-in account in the SharedPreferences "google_sign_in_standin"
 * of the application context passed to getClient(); signOut() clears it.
 */

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final String PREFS = "google_sign_in_standin";
    private static final String ID_TOKEN = "googleSignInAccount.idToken";
    private static final String EMAIL = "googleSignInAccount.email";
    private static final String GIVEN_NAME = "googleSignInAccount.givenName";
    private static final String FAMILY_NAME = "googleSignInAccount.familyName";
    private static final String ID = "googleSignInAccount.id";
    private static final int SIGN_IN_CANCELLED = 12501;

    private static volatile Context appContext;

    private GoogleSignIn() {}

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String idToken = prefs.getString(ID_TOKEN, null);
        if (idToken == null) return null;
        return account(idToken, prefs.getString(EMAIL, null), prefs.getString(GIVEN_NAME, null),
                prefs.getString(FAMILY_NAME, null), prefs.getString(ID, null));
    }

    /**
     * The options are ignored here; the Google client uses them to decide what sign-in asks for.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(appContext);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(ID_TOKEN);
        if (idToken == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        GoogleSignInAccount account = account(idToken, data.getStringExtra(EMAIL), data.getStringExtra(GIVEN_NAME),
                data.getStringExtra(FAMILY_NAME), data.getStringExtra(ID));
        Context context = appContext;
        if (context != null) {
            prefs(context).edit()
                    .putString(ID_TOKEN, account.getIdToken())
                    .putString(EMAIL, account.getEmail())
                    .putString(GIVEN_NAME, account.getGivenName())
                    .putString(FAMILY_NAME, account.getFamilyName())
                    .putString(ID, account.getId())
                    .apply();
        }
        return Tasks.forResult(account);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static GoogleSignInAccount account(String idToken, String email, String givenName, String familyName, String id) {
        String displayName = ((givenName == null ? "" : givenName) + " " + (familyName == null ? "" : familyName)).trim();
        return new GoogleSignInAccount(idToken, email, givenName, familyName,
                displayName.isEmpty() ? null : displayName, id);
    }
}
