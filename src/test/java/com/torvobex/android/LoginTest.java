/*
 * Runs the app's login paths in Robolectric against the stub server that AppRun provides as
 * server. Each test either starts the app through AppRun.startAndPlayVideo and reads the next
 * screen from the returned Intent, or opens LoginActivity, fills its binding's fields and clicks.
 * The work is asynchronous, so tests poll with AppRun.until for a started activity or a toast
 * before asserting. The state checked afterwards is the saved credentials in CredentialStore and
 * the token and user type in ApiHolder. The session test changes the stub server's state through
 * its /admin endpoints to force expiry and then a refused renewal.
 */
package com.torvobex.android;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.torvobex.android.api.model.Response;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.login.LoginRepository;
import com.torvobex.android.profile.model.UserProfile;
import com.torvobex.android.util.CredentialStore;
import com.torvobex.android.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import network.ApiHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up routing, parent and student login, password reset and session expiry against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppRun {
    /**
     * Reads the explicit component's class name; an implicit Intent has no component, so
     * getComponent() returns null and this throws a NullPointerException.
     */
    private static String nextScreen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void startWithoutSavedCredentialsOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), nextScreen(AppRun.startAndPlayVideo()));
    }

    @Test
    public void startWithSavedParentCredentialsLogsInToTheProfileTab() throws Exception {
        // With credentials already saved, start-up logs in without the login form and passes the
        // loaded profile to MainActivity as a parcelable extra.
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        Intent next = AppRun.startAndPlayVideo();
        assertEquals(MainActivity.class.getName(), nextScreen(next));
        assertEquals(1001, ((UserProfile) next.getParcelableExtra(MainActivity.EXTRA_PROFILE)).getProfile().getUserId());
        // A non-empty token shows the start-up login reached the server and stored a session.
        assertFalse(ApiHolder.getToken().isEmpty());
    }

    @Test
    public void startWithLastGoogleAccountSignsTheStudentInSilently() throws Exception {
        // These two calls set up the Google account that start-up is expected to find, carrying
        // the id token student-token-2001.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("googleSignInAccount.idToken", "student-token-2001"));
        Intent next = AppRun.startAndPlayVideo();
        assertEquals(MainActivity.class.getName(), nextScreen(next));
        assertEquals(com.torvobex.android.login.UserType.STUDENT, ApiHolder.getUserType());
    }

    /**
     * Opens a fresh LoginActivity with no Intent and submits the form. The outcome arrives later,
     * so callers poll before asserting.
     */
    private static LoginActivity typeAndSignIn(String email, String password) {
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.getContentBinding().loginEmailEditText.setText(email);
        login.getContentBinding().loginPasswordEditText.setText(password);
        login.getContentBinding().loginButton.performClick();
        return login;
    }

    @Test
    public void parentLoginOpensTheShellAndIsRememberedForTheNextStart() throws Exception {
        LoginActivity login = typeAndSignIn("parent@example.com", "secret1");
        AppRun.until(() -> AppRun.started(login) != null);
        assertEquals(MainActivity.class.getName(), nextScreen(AppRun.started(login)));
        assertTrue(login.isFinishing());
        assertEquals("parent@example.com", CredentialStore.readEmail());
        assertEquals("secret1", CredentialStore.readPassword());
    }

    @Test
    public void signOutOnTheProfileTabClearsTheSessionAndReturnsToLogin() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        // Waits until the profile tab has shown rows, meaning its requests have returned, before
        // signing out.
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        main.findViewById(R.id.profileLogout).performClick();
        AppRun.until(() -> AppRun.started(main) != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(AppRun.started(main)));
        assertTrue(main.isFinishing());
        assertFalse(CredentialStore.hasSavedCredentials());
        assertTrue(ApiHolder.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndEmptyFieldsAreStopped() throws Exception {
        LoginActivity login = typeAndSignIn("parent@example.com", "wrong");
        AppRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The e-mail address or password is incorrect.", ShadowToast.getTextOfLatestToast());
        // A refused login saves no credentials and opens no screen.
        assertFalse(CredentialStore.hasSavedCredentials());
        assertNull(AppRun.started(login));

        // Empty fields are rejected during the click itself, since the errors are asserted without
        // polling and no request is made.
        LoginActivity empty = typeAndSignIn("", "");
        assertEquals(Settings.getString("FormRequiredFieldMissing"), String.valueOf(empty.getContentBinding().loginEmailInputLayout.getError()));
        assertEquals(Settings.getString("FormRequiredFieldMissing"), String.valueOf(empty.getContentBinding().loginPasswordInputLayout.getError()));
    }

    @Test
    public void studentSignsInWithGoogle() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.getContentBinding().googleLoginContainer.performClick();
        // The Google button starts sign-in for a result with request code 69. The same intent is
        // also queued as a plain started activity and is drained next, so the next intent read is
        // the screen opened after sign-in.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(69, request.requestCode);
        shadowOf(login).getNextStartedActivity();
        // Hands the sign-in intent back a successful result whose extra holds the student's id
        // token.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount.idToken", "student-token-2002"));
        AppRun.until(() -> AppRun.started(login) != null);
        assertEquals(MainActivity.class.getName(), nextScreen(AppRun.started(login)));
        assertEquals(com.torvobex.android.login.UserType.STUDENT, ApiHolder.getUserType());
    }

    @Test
    public void resetPasswordShowsTheServerMessage() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.getContentBinding().loginEmailEditText.setText("parent@example.com");
        login.getContentBinding().forgotPasswordOutlinedButton.performClick();
        AppRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("We have sent password reset instructions to parent@example.com.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Calls the repository's suspending retrieveProfile through AppRun.suspending, which supplies
     * the continuation and returns the value it resumes with.
     */
    private static Response<?> profile() throws Exception {
        return (Response<?>) AppRun.suspending(continuation -> LoginRepository.Companion.getInstance().retrieveProfile(continuation));
    }

    @Test
    public void expiredSessionIsRenewedOnceThenTheUserIsSentToLogin() throws Exception {
        LoginActivity login = typeAndSignIn("parent@example.com", "secret1");
        AppRun.until(() -> AppRun.started(login) != null);
        MainActivity main = AppRun.open(MainActivity.class, shadowOf(login).getNextStartedActivity());
        // The profile tab's own requests finish first, so only the test's request meets the expiry.
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        // The session token before expiry, compared with the one in use after renewal.
        String first = ApiHolder.getToken();

        // With every session expired on the server, the profile request still succeeds and the
        // token changes, so a new session was obtained and the request retried.
        AppRun.post(server, "/admin/expire-sessions", "{}");
        assertTrue(profile() instanceof Response.Success);
        assertFalse(first.equals(ApiHolder.getToken()));

        // The password changed elsewhere: the renewal is refused, so the retry is refused too.
        String users = AppRun.get(server, "/admin/state/users");
        AppRun.post(server, "/admin/state/users", users.replace("\"secret1\"", "\"changed\""));
        AppRun.post(server, "/admin/expire-sessions", "{}");
        // The retry fails as well, and MainActivity then sends the user to LoginActivity.
        assertTrue(profile() instanceof Response.Failure);
        AppRun.until(() -> AppRun.started(main) != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(AppRun.started(main)));
    }
}
