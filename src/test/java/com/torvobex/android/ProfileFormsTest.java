/*
 * Robolectric tests that drive the profile tab's update and invite forms through their views, then
 * check the navigation destination, the shown name, the latest toast or the stub server's user
 * state. logInToTheProfileTab runs before each test: it stores the parent's credentials, opens
 * MainActivity, keeps it and its NavController in the shared fields main and nav, and waits for
 * profile rows, so every test starts on a loaded profile. The helpers field and button find a form
 * control by the label it shows, searching the window's view tree with find. openUpdateForm opens
 * the form and checks that it holds the served first name before a test edits it.
 */
package com.torvobex.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.textfield.TextInputLayout;
import com.torvobex.android.util.CredentialStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.profile.directions.LinkedAccountsRow;

import static org.junit.Assert.assertEquals;

/** The profile tab's forms: the update form changes the name the profile shows, the invite form shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFormsTest extends AppRun {
    /**
     * Reassigned inside aRecreatedUpdateFormShowsEachFieldOnce after recreate, so field, button
     * and name, which all read this field, search the newest activity rather than the destroyed
     * one.
     */
    private MainActivity main;
    private NavController nav;

    @Before
    public void logInToTheProfileTab() throws Exception {
        // The credentials are stored before AppRun.open, so they are already saved when
        // MainActivity starts.
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        // A profile list with at least one row is what marks the tab as loaded; no test touches
        // the profile before this.
        AppRun.until(() -> AppRun.profileRows(main) > 0);
    }

    @Test
    public void updateFormChangesTheNameTheProfileShows() throws Exception {
        openUpdateForm();
        field("First name").setText("Patricia");
        button("Save changes").performClick();
        // The wait needs both conditions together: back on the profile destination, and the header
        // reading the typed first name plus the served last name, "Patricia" + " Parker".
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.profile && name().equals("Patricia Parker"));
    }

    /** The registration setting has no year: the form is still sent. */
    @Test
    public void updateFormIsSentWithoutARegistrationYear() throws Exception {
        // Sets the stub server's registration state to an empty JSON object, so the setting has no
        // year, then runs the whole update test unchanged to show the submit still goes through.
        AppRun.post(server, "/admin/state/registration", "{}");
        updateFormChangesTheNameTheProfileShows();
    }

    /** A recreated update form, whose start and observer both hold the loaded form, shows each field once. */
    @Test
    public void aRecreatedUpdateFormShowsEachFieldOnce() throws Exception {
        openUpdateForm();
        main.recreate();
        AppRun.until(() -> {
            // Each poll looks up the resumed MainActivity again because recreate builds a new
            // instance; the lambda assigns the field main, which a local variable could not do
            // inside a lambda.
            main = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                    .filter(activity -> activity instanceof MainActivity).findFirst().get();
            return button("Save changes") != null;
        });
        ArrayList<View> saves = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view whose text contains "Save changes", ignoring
        // case, so a form built once by its start and again by its observer would give 2 here.
        main.getWindow().getDecorView().findViewsWithText(saves, "Save changes", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, saves.size());
    }

    @Test
    public void requiredFieldLeftEmptyStopsTheSubmitWithTheFormsError() throws Exception {
        openUpdateForm();
        field("First name").setText("");
        button("Save changes").performClick();
        AppRun.until(() -> "Please enter your first name.".equals(ShadowToast.getTextOfLatestToast()));
        // Still being on the update form after the toast shows that the empty first name stopped
        // the submit before any navigation.
        assertEquals(R.id.updateProfileFormFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aSchoolPickedInTheSheetShowsInTheUpdateFormAndIsSaved() throws Exception {
        openUpdateForm();
        // The School field is found by its hint, and the click goes to the overlay view in the
        // same parent, which is what opens the options sheet; the field itself is not clicked.
        View school = find(main.getWindow().getDecorView(), view -> view instanceof TextInputLayout
                && "School".equals(String.valueOf(((TextInputLayout) view).getHint())));
        ((View) school.getParent()).findViewById(R.id.overlay).performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.formOptionsBottomSheet);
        AppRun.row(AppRun.shownList(main, R.id.nav_host_fragment), "Hillcrest School").performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.updateProfileFormFragment
                && "Hillcrest School".equals(field("School").getText().toString()));
        button("Save changes").performClick();
        AppRun.until(() -> {
            // A failed server lookup counts as not saved yet, so the check keeps polling instead
            // of throwing out of the lambda.
            try { return "Hillcrest School".equals(RegistrationTest.user("parent@example.com").optString("school")); } catch (Exception e) { return false; }
        });
    }

    @Test
    public void parentInvitesAStudentAndSeesTheServersMessage() throws Exception {
        RecyclerView rows = main.findViewById(R.id.profileRecyclerView);
        List<?> items = (List<?>) ((app.profile.adapter.MultiTypeAdapter) rows.getAdapter()).getItems();
        // The adapter position of the first LinkedAccountsRow; get() throws NoSuchElementException
        // if the profile has no such row.
        int row = items.indexOf(items.stream().filter(item -> item instanceof LinkedAccountsRow).findFirst().get());
        rows.scrollToPosition(row);
        // findViewHolderForAdapterPosition returns null until the scrolled-to position is laid out
        // and bound, so the test waits for the holder before clicking.
        AppRun.until(() -> rows.findViewHolderForAdapterPosition(row) != null);
        // The first view in the row, searched depth-first and starting with the row itself, that
        // has a click listener is the one pressed.
        find(rows.findViewHolderForAdapterPosition(row).itemView, View::hasOnClickListeners).performClick();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.inviteFormFragment && button("Add student") != null);
        field("E-mail address").setText("chris.doe@example.com");
        button("Add student").performClick();
        AppRun.until(() -> "Chris Doe is now linked to your account.".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.profile);
    }

    private void openUpdateForm() throws InterruptedException {
        main.findViewById(R.id.profileEditButton).performClick();
        // Checking for the button as well as the destination makes sure the form's views are
        // built, not just navigated to.
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.updateProfileFormFragment && button("Save changes") != null);
        // "Pat" is the served first name; the update tests change it and expect "Patricia Parker"
        // afterwards.
        assertEquals("Pat", field("First name").getText().toString());
    }

    private String name() {
        TextView name = main.findViewById(R.id.profileAccountName);
        // Returns "" instead of null before the header view exists, so the wait condition can call
        // equals safely.
        return name == null ? "" : name.getText().toString();
    }

    private TextView field(String label) {
        // String.valueOf turns a missing hint into "null" rather than throwing, so layouts without
        // a hint simply do not match.
        return ((TextInputLayout) find(main.getWindow().getDecorView(), view -> view instanceof TextInputLayout
                && label.equals(String.valueOf(((TextInputLayout) view).getHint())))).getEditText();
    }

    private Button button(String label) {
        return (Button) find(main.getWindow().getDecorView(), view -> view instanceof Button
                && label.equals(String.valueOf(((Button) view).getText())));
    }

    /**
     * Pre-order depth-first search: the view itself is tested first, then each child's subtree in
     * order; returns the first match, or null when none matches.
     */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }
}
