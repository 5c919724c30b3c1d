/*
 * Checks which tiles the Resources tab shows for a student and for a parent, and what it shows
 * when tiles cannot be loaded. Each test signs in first. It uses either the Google sign-in client
 * with a student token or a parent's email and password saved in CredentialStore. It then calls
 * resourcesTab, which starts the app through the first-run video, selects the Resources item in
 * the bottom bar and polls until a known tile or the restricted text is visible. The second test
 * empties the served resources state before opening the tab.
 */
package com.torvobex.android;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.torvobex.android.util.CredentialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Resources tab's tiles: a student's and a parent's, and the restricted text when they cannot be had. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesGridTest extends AppRun {
    /** Opens the Resources tab of the activity the start opened and waits for its tiles or its restricted text. */
    private static MainActivity resourcesTab() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.resources);
        // The wait accepts either outcome, so one helper serves both tests. Waiting for the
        // Worksheets text rather than for any row means the tile texts are read only after that
        // tile has been bound.
        AppRun.until(() -> main.findViewById(R.id.resourcesRecyclerView) != null
                && (texts(main.findViewById(R.id.resourcesRecyclerView)).contains("Worksheets")
                || main.findViewById(R.id.resourcesRestrictedText).getVisibility() == View.VISIBLE));
        return main;
    }

    @Test
    public void aStudentSeesEveryTileAndAParentNoBooks() throws Exception {
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("googleSignInAccount.idToken", "student-token-2001"));
        String student = texts(resourcesTab().findViewById(R.id.resourcesRecyclerView));
        assertTrue(student, student.contains("Calendar") && student.contains("My books") && student.contains("School website"));
        // Ending the first activity and signing the Google account out before the parent's
        // credentials are saved keeps the student session from deciding which tiles the second
        // opening shows.
        AppRun.destroy(true);
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();

        CredentialStore.saveCredentials("parent@example.com", "secret1");
        String parent = texts(resourcesTab().findViewById(R.id.resourcesRecyclerView));
        assertTrue(parent, parent.contains("Past papers"));
        // My books is a student tile. Its absence alongside Past papers shows that the parent gets
        // a different set, not an empty one.
        assertFalse(parent, parent.contains("My books"));
    }

    @Test
    public void tilesThatCannotBeLoadedShowTheRestrictedText() throws Exception {
        // An empty JSON object replaces the served resources state before sign-in, so the tab has
        // no tiles to show and must fall back to the restricted text.
        AppRun.post(server, "/admin/state/resources", "{}");
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        assertEquals(View.VISIBLE, resourcesTab().findViewById(R.id.resourcesRestrictedText).getVisibility());
    }
}
