/*
 * Robolectric tests of choosing a course and re-registering from the profile tab, checked against
 * the stub server's stored users. signIn puts a parent or a token-holding student on the profile
 * tab. list waits for a navigation destination and then returns that screen's list. course reads a
 * student's course back from the server, so each test asserts on server state rather than only on
 * views.
 */
package com.torvobex.android;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.directions.CourseRow;
import app.profile.directions.YearRow;
import app.profile.directions.Reregister;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.torvobex.android.register.RegistrationActivity;
import com.torvobex.android.util.CredentialStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course selection and re-register from the profile tab, against the stub server's courses. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCourseTest extends AppRun {
    @Test
    public void aParentPicksAStudentThenACourseAndTheServerHoldsIt() throws Exception {
        MainActivity main = signIn(null);
        ProfileTest.row(main, CourseRow.class).performClick();
        RecyclerView students = list(main, R.id.genericStudentSelectBottomSheet);
        AppRun.row(students, "Bea").performClick();
        RecyclerView courses = list(main, R.id.courseSelectionFragment);
        AppRun.row(courses, "GCSE English Language").performClick();
        // The save reaches the server asynchronously, so the test polls for it.
        AppRun.until(() -> "gcse-english".equals(course(2002)));
        // Student 2001 keeps its course, so the pick went only to Bea, student 2002.
        assertEquals("gcse-maths-higher", course(2001));
    }

    @Test
    public void aStudentGoesStraightToItsCourses() throws Exception {
        MainActivity main = signIn("student-token-2001");
        // For a student the year row leads straight to the course list, with no student sheet
        // first.
        ProfileTest.row(main, YearRow.class).performClick();
        RecyclerView courses = list(main, R.id.courseSelectionFragment);
        AppRun.row(courses, "Key Stage 3 Mathematics").performClick();
        AppRun.until(() -> "ks3-maths".equals(course(2001)));
        // The tick on the chosen row shows up only after a later rebind, so it is polled for as
        // well.
        AppRun.until(() -> AppRun.row(courses, "Key Stage 3 Mathematics").findViewById(R.id.courseSelectedTick).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withoutFutureYearRegistrationThereIsNoReregisterRow() throws Exception {
        String registration = AppRun.get(server, "/admin/state/registration");
        // This only matches the value as the string "true": "enableFutureYearRegistration": "true"
        // becomes "enableFutureYearRegistration":"false". A boolean value would be left unchanged.
        AppRun.post(server, "/admin/state/registration",
                registration.replaceAll("\"enableFutureYearRegistration\"\\s*:\\s*\"true\"", "\"enableFutureYearRegistration\":\"false\""));
        MainActivity main = signIn(null);
        // Reads the adapter's items rather than views, so rows scrolled out of view still count.
        List<?> items = (List<?>) ((app.profile.adapter.MultiTypeAdapter) ((RecyclerView) main.findViewById(R.id.profileRecyclerView)).getAdapter()).getItems();
        assertTrue(items.stream().anyMatch(CourseRow.class::isInstance));
        assertFalse(items.stream().anyMatch(Reregister.class::isInstance));
    }

    @Test
    public void aParentReregistersAStudentPickedInTheSheet() throws Exception {
        MainActivity main = signIn(null);
        View reregister = ProfileTest.row(main, Reregister.class);
        // Removing the "|" separators joins the row's text parts into one sentence.
        assertEquals("Registration for 2025/26 is now open.", ProfileTest.texts(reregister).replace("|", ""));
        reregister.performClick();
        RecyclerView students = list(main, R.id.reregisterCourseStudentSelectBottomSheet);
        AppRun.row(students, "Alex").performClick();
        AppRun.until(() -> AppRun.started(main) != null);
        assertEquals(RegistrationActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
    }

    /** The parent, or the student with the given Google token, on the profile tab once its rows are in. */
    private static MainActivity signIn(String studentToken) throws Exception {
        if (studentToken == null) {
            // A null token means the parent signs in with the stored email and password.
            CredentialStore.saveCredentials("parent@example.com", "secret1");
        } else {
            GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
            // Neither call's return value is used; the token goes only in the intent's extra.
            GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("googleSignInAccount.idToken", studentToken));
        }
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        // Drains every activity started while the app opened, so the next getNextStartedActivity
        // gives only intents from the test's own taps.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        return main;
    }

    /** The list of the screen or sheet the graph reaches, once it shows rows. */
    private static RecyclerView list(MainActivity main, int destination) throws Exception {
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        // Waiting for the destination first keeps the previous screen's list from being returned.
        AppRun.until(() -> nav.getCurrentDestination().getId() == destination);
        return AppRun.shownList(main, R.id.nav_host_fragment);
    }

    /** The course the stub server holds for a student. */
    private static String course(int userId) {
        try {
            JSONArray users = new JSONArray(AppRun.get(server, "/admin/state/users"));
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                // optString gives "" for a user without a course; a userId that matches no user
                // reaches the null below.
                if (user.getInt("userID") == userId) return user.optString("course");
            }
            return null;
        } catch (Exception e) {
            // Wrapping the checked exceptions lets until conditions call this without a try block.
            throw new IllegalStateException(e);
        }
    }
}
