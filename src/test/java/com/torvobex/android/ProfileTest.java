/*
 * Robolectric tests of the profile tab: a parent's served rows, reselecting the tab, and a student
 * switching academic year. row finds the adapter position of the first item of a class, scrolls
 * there and returns the bound item view; openYearSheet clicks the AcademicYearRow, waits for the
 * yearSelectSheet destination and digs the year list out of the sheet's dialog with findRecycler.
 * The year-switch tests open MainActivity through signInStudent rather than stored credentials,
 * and judge a switch by whether profileAccountEmail changes.
 */
package com.torvobex.android;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.torvobex.android.util.CredentialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.profile.directions.AcademicYearRow;
import app.profile.directions.LinkedAccountPending;
import app.profile.directions.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile tab: the served profile's rows, and switching to another academic year's account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppRun {
    /** The shown row for the first item of the given type, scrolled into view. */
    static View row(MainActivity main, Class<?> type) throws Exception {
        // The items come straight from the adapter, so positions here match the adapter positions
        // used to scroll and fetch holders.
        RecyclerView rows = main.findViewById(R.id.profileRecyclerView);
        List<?> items = (List<?>) ((app.profile.adapter.MultiTypeAdapter) rows.getAdapter()).getItems();
        // The scan has no upper bound: a list without an item of the type ends in
        // IndexOutOfBoundsException from items.get.
        int position = 0;
        while (!type.isInstance(items.get(position))) position++;
        rows.scrollToPosition(position);
        // Copied into a variable that never changes, because the lambda below needs one and
        // position changes inside the loop.
        int shown = position;
        AppRun.until(() -> rows.findViewHolderForAdapterPosition(shown) != null);
        return rows.findViewHolderForAdapterPosition(shown).itemView;
    }

    @Test
    public void theParentsProfileShowsTheServedDetailsAndInvites() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        assertEquals("Pat Parker", ((TextView) main.findViewById(R.id.profileAccountName)).getText().toString());
        assertTrue(texts(row(main, UserInfo.class)).contains("parent@example.com"));
        assertTrue(texts(row(main, LinkedAccountPending.class)).contains("Invitation sent to grandma@example.com"));
    }

    @Test
    public void reselectingTheProfileTabShowsItsRowsAgain() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        // The old list view is kept so that the wait below can tell it apart from the list the tab
        // builds again.
        View before = main.findViewById(R.id.profileRecyclerView);
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.profile);
        AppRun.until(() -> {
            RecyclerView rows = main.findViewById(R.id.profileRecyclerView);
            // All three are needed: a different instance than before, present, and with rows laid
            // out.
            return rows != before && rows != null && rows.getChildCount() > 0;
        });
    }

    /** Signs student 2001 in, opens the profile tab's year sheet and returns its list of years. */
    private static RecyclerView openYearSheet(MainActivity main) throws Exception {
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        row(main, AcademicYearRow.class).performClick();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.yearSelectSheet);
        // Takes the second child fragment of the nav host, with the sheet assumed to follow the
        // profile fragment underneath it; another order would make this cast fail.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(1);
        // The sheet's list lives in its dialog's own window, not the activity's, so the search
        // starts from the dialog's decor view.
        RecyclerView years = (RecyclerView) findRecycler(sheet.requireDialog().getWindow().getDecorView());
        AppRun.until(() -> years.getChildCount() > 0);
        return years;
    }

    private static MainActivity signInStudent() throws Exception {
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        // No CredentialStore entry is saved here; the student comes in through this sign-in
        // intent, which carries only an idToken extra and is set up before MainActivity opens.
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("googleSignInAccount.idToken", "student-token-2001"));
        return AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
    }

    @Test
    public void aStudentSwitchesToAnotherAcademicYear() throws Exception {
        MainActivity main = signInStudent();
        RecyclerView years = openYearSheet(main);
        TextView email = main.findViewById(R.id.profileAccountEmail);
        // The email is read before the click so the wait can detect any change.
        String before = email.getText().toString();
        // The first child is the top row of the sheet's year list.
        assertEquals("2025/26 – A Level", texts(years.getChildAt(0)));
        years.getChildAt(0).performClick();
        AppRun.until(() -> !email.getText().toString().equals(before));
        assertEquals("alex.parker+2025@example.com", email.getText().toString());
        // Back on the profile destination means the sheet closed after the switch.
        assertEquals(R.id.profile, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void aRefusedSwitchKeepsTheAccountAndShowsTheServersMessage() throws Exception {
        MainActivity main = signInStudent();
        RecyclerView years = openYearSheet(main);
        String users = AppRun.get(server, "/admin/state/users");
        // Rewrites the users state by string replacement, turning the literal "[2101]" into "[]";
        // this matches only if the server writes that list exactly in that form.
        AppRun.post(server, "/admin/state/users", users.replace("[2101]", "[]"));
        years.getChildAt(0).performClick();
        AppRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You cannot switch to account 2101.", ShadowToast.getTextOfLatestToast());
        // The email still starting with the original address shows the refused switch kept the
        // account.
        assertTrue(((TextView) main.findViewById(R.id.profileAccountEmail)).getText().toString().startsWith("alex.parker@"));
    }

    /**
     * Same pre-order depth-first search as find in ProfileFormsTest, returning the first
     * RecyclerView or null.
     */
    static View findRecycler(View view) {
        if (view instanceof RecyclerView) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findRecycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
