/*
 * Robolectric tests of the progress tab, mostly as a student: the rows, the tests, attendance and
 * grades screens, and saving grade edits back to the stub server. progressTabAsStudent opens the
 * tab and waits for rows. open clicks rows by label and returns the destination it reaches; opened
 * and screen build on it and wait until the screen's texts contain a given string, which stands
 * for its data having loaded. texts flattens a view tree into one '|'-separated string that most
 * assertions search. The grade tests read the server's state through its admin endpoints to
 * confirm a save, and change that state to make the server refuse one.
 */
package com.torvobex.android;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.util.CredentialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The progress tab: its rows per profile, attendance, test results, grades and their edits, from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest extends AppRun {
    private static MainActivity progressTabAsStudent() throws Exception {
        MainActivity main = AppRun.studentTab(R.id.progress);
        // The list is checked for null first because the progress fragment's view may not exist
        // yet when polling starts.
        AppRun.until(() -> list(main, R.id.progressRecyclerView) != null && list(main, R.id.progressRecyclerView).getChildCount() > 0);
        return main;
    }

    /**
     * The generic findViewById result is typed by the return type; it is null when the id is not
     * in the current layout.
     */
    static RecyclerView list(MainActivity main, int id) {
        return main.findViewById(id);
    }

    /** All the texts a view shows, joined with '|'. */
    static String texts(View view) {
        // A TextView, including subclasses such as Button and EditText, gives its text with no
        // separator; a group appends '|' after each child, so a row with the texts "2024-09-30"
        // and "Absent" gives "2024-09-30|Absent|", the pattern attendanceShowsTheStudentsRows
        // searches for.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return all.toString();
    }

    /** Opens the progress row with the given label and returns the screen's destination id. */
    private static int open(MainActivity main, String label) throws Exception {
        RecyclerView rows = list(main, R.id.progressRecyclerView);
        // Only laid-out children are examined, and every matching one is clicked, not just the
        // first.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(label)) rows.getChildAt(i).performClick();
        }
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        // Waits only for leaving the progress destination and returns whichever destination was
        // reached, for the caller to check.
        AppRun.until(() -> nav.getCurrentDestination().getId() != R.id.progress);
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void aStudentSeesTheirProgressRows() throws Exception {
        MainActivity main = progressTabAsStudent();
        String shown = texts(list(main, R.id.progressRecyclerView));
        // Passing shown as the message puts all the tab's texts in the failure report.
        assertTrue(shown, shown.contains("My progress") && shown.contains("Tests") && shown.contains("Attendance") && shown.contains("Grades"));
    }

    @Test
    public void aParentSeesEachLinkedStudentsRows() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.progress);
        // The wait is on Bea's name only; once it is shown, Alex's name is asserted at once.
        AppRun.until(() -> list(main, R.id.progressRecyclerView) != null && texts(list(main, R.id.progressRecyclerView)).contains("Bea Parker"));
        assertTrue(texts(list(main, R.id.progressRecyclerView)).contains("Alex Parker"));
    }

    @Test
    public void aParentWithoutStudentsSeesTheRestrictedText() throws Exception {
        CredentialStore.saveCredentials("solo@example.com", "secret2");
        MainActivity solo = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        solo.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.progress);
        // The view must both exist and be visible, since it can be in the layout without being
        // shown.
        AppRun.until(() -> solo.findViewById(R.id.progressRestrictedText) != null
                && solo.findViewById(R.id.progressRestrictedText).getVisibility() == View.VISIBLE);
        assertEquals("This section is not available for your account yet.",
                ((TextView) solo.findViewById(R.id.progressRestrictedText)).getText().toString());
    }

    /** Opens the student's progress row with the given label and waits until its screen shows waitFor. */
    private static MainActivity opened(String label, int destination, String waitFor) throws Exception {
        MainActivity main = progressTabAsStudent();
        assertEquals(destination, open(main, label));
        // Waiting for waitFor in the nav host's texts holds the test until the screen shows its
        // loaded data, not just until the navigation happens.
        AppRun.until(() -> texts(main.findViewById(R.id.nav_host_fragment)).contains(waitFor));
        return main;
    }

    /** What the screen of the student's progress row with the given label shows once it shows waitFor. */
    private static String screen(String label, int destination, String waitFor) throws Exception {
        return texts(opened(label, destination, waitFor).findViewById(R.id.nav_host_fragment));
    }

    @Test
    public void testResultsShowTheirRowsAndAverage() throws Exception {
        String shown = screen("Tests", R.id.resultsFragment, "Geometry test");
        assertTrue(shown, shown.contains("Algebra check-in") && shown.contains("Average score"));
    }

    @Test
    public void attendanceShowsTheStudentsRows() throws Exception {
        String shown = screen("Attendance", R.id.attendanceFragment, "Trigonometry");
        assertTrue(shown, shown.contains("2024-09-30|Absent"));
        // The request's performance metric (NetworkMetric) is built with the reply's code and handed on.
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").stream().anyMatch(log -> log.msg.startsWith("Network metric GET ")
                && log.msg.toLowerCase().contains("attendance") && log.msg.contains(" 200 application/json")));
    }

    /** The sheet shown over the current screen, if any. */
    private static View sheetList(MainActivity main) {
        // Returns the recyclerView inside the first DialogFragment child of the nav host that has
        // a dialog, or null while no sheet is open.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                return ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void aTermGradePickedInTheSheetIsShownAndSaved() throws Exception {
        MainActivity main = opened("Grades", R.id.gradesFragment, "Mathematics");
        assertTrue(texts(main.findViewById(R.id.nav_host_fragment)).contains("Mid-term"));
        main.findViewById(R.id.termLayout).performClick();
        // More than one option must be laid out before the search, so a half-filled sheet is not
        // searched.
        AppRun.until(() -> sheetList(main) != null && ((RecyclerView) sheetList(main)).getChildCount() > 1);
        RecyclerView options = (RecyclerView) sheetList(main);
        View eight = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            // The '|' is stripped so a row whose texts give "8|" matches "8"; when several rows
            // match, the last one wins, and none leaves eight null so performClick throws.
            if (texts(options.getChildAt(i)).replace("|", "").equals("8")) eight = options.getChildAt(i);
        }
        eight.performClick();
        AppRun.until(() -> ((TextView) main.findViewById(R.id.termText)).getText().toString().equals("8"));

        main.findViewById(R.id.button).performClick();
        AppRun.until(() -> {
            try {
                // Searches the compact JSON text for "termGrade":"8"; an IOException counts as not
                // saved yet so polling goes on.
                return AppRun.get(server, "/admin/state/grades").contains("\"termGrade\":\"8\"");
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // Saved, the screen returns to the progress rows; opened again, it reads the saved value back from the server.
        AppRun.until(() -> list(main, R.id.progressRecyclerView) != null && list(main, R.id.progressRecyclerView).getChildCount() > 0);
        // Opening Grades again after the save makes the screen load from the server, so the check
        // below reads the stored term grade rather than the earlier pick.
        assertEquals(R.id.gradesFragment, open(main, "Grades"));
        AppRun.until(() -> main.findViewById(R.id.termText) != null
                && ((TextView) main.findViewById(R.id.termText)).getText().toString().equals("8"));
    }

    /** Types into the percentage alert on top and presses its save button; returns the alert shown next. */
    private static android.app.Dialog enterPercentage(MainActivity main, String value) throws Exception {
        main.findViewById(R.id.percentLayout).performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(alert.getWindow().getDecorView(), EditText.class)).setText(value);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> !alert.isShowing());
        // null when no new dialog followed the closed alert; otherwise the new one. "150" yields
        // the "Invalid percentage" alert, while "75" yields null and sets "75%".
        return ShadowDialog.getLatestDialog() == alert ? null : ShadowDialog.getLatestDialog();
    }

    /**
     * Same pre-order search as the other find helpers, matched by class: the first view of the
     * type, or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aPercentageOutsideOneToAHundredIsRefusedWithAnAlert() throws Exception {
        MainActivity main = opened("Grades", R.id.gradesFragment, "Mathematics");
        // 150 is outside 1 to 100, so the save is refused with an alert, which is dismissed before
        // a valid value is tried.
        android.app.Dialog refused = enterPercentage(main, "150");
        assertTrue(texts(refused.getWindow().getDecorView()).contains("Invalid percentage"));
        refused.dismiss();
        assertEquals(null, enterPercentage(main, "75"));
        assertEquals("75%", ((TextView) main.findViewById(R.id.percentText)).getText().toString());
    }

    @Test
    public void noTestsShowTheEmptyText() throws Exception {
        // Sets the server's tests state to an empty JSON object, so the results screen has nothing
        // to list and shows its empty text.
        AppRun.post(server, "/admin/state/tests", "{}");
        screen("Tests", R.id.resultsFragment, "No test results yet.");
    }

    @Test
    public void aRefusedSaveShowsTheServersMessage() throws Exception {
        MainActivity main = opened("Grades", R.id.gradesFragment, "Mathematics");
        // The screen has already loaded "Mathematics"; renaming the subject to "Maths" on the
        // server makes the save name a subject the server no longer knows, which its message
        // quotes.
        AppRun.post(server, "/admin/state/grades", AppRun.get(server, "/admin/state/grades").replace("Mathematics", "Maths"));
        main.findViewById(R.id.button).performClick();
        // Any toast ends the wait; the assertion below then checks that it carries the server's
        // message.
        AppRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unknown subject 'Mathematics'.", ShadowToast.getTextOfLatestToast());
    }
}
