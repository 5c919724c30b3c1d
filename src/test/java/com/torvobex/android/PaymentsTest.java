package com.torvobex.android;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.payment.directions.PaymentTabToCourseSelectionDirections;
import app.payment.directions.PaymentsViewModel;
import app.payment.directions.PaymentsViewModelFactory;
import app.ui.events.ProgressState;

import com.torvobex.android.payments.PaymentsFragment;
import com.torvobex.android.payments.PaymentsViewModelLoadKt;
import com.torvobex.android.payments.courses.CourseMode;
import com.torvobex.android.payments.webview.PaymentsWebViewFragment;
import com.torvobex.android.util.CredentialStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payments tab against the stub server: summary, student switch, transactions, payment pages, courses, re-register. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends AppRun {
    /** A parent signs in (student null) or the student with that Google token; the payments tab once its rows are in. */
    private static MainActivity paymentsTab(String email, String password) throws Exception {
        // Credentials are saved before the activity is opened, so the launch starts with this
        // account.
        CredentialStore.saveCredentials(email, password);
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        // Only the tab is selected here; callers wait for the rows themselves through rows().
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.payments);
        return main;
    }

    /**
     * The student's payments tab, returned only once the list holds at least one item.
     */
    private static MainActivity studentPayments() throws Exception {
        MainActivity main = AppRun.studentTab(R.id.payments);
        rows(main);
        return main;
    }

    private static RecyclerView rows(MainActivity main) throws Exception {
        // The view may not exist yet when the tab is first shown, so its presence is checked
        // first. An empty adapter also keeps the wait going, so a tab whose data has not arrived
        // never counts.
        AppRun.until(() -> main.findViewById(R.id.paymentsRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.paymentsRecyclerView)).getAdapter().getItemCount() > 0);
        return main.findViewById(R.id.paymentsRecyclerView);
    }

    /** The texts of every row of the tab, each row scrolled into view. */
    private static String allTexts(RecyclerView rows) throws Exception {
        StringBuilder all = new StringBuilder();
        // Each row goes through row(), which scrolls it into view, because a RecyclerView binds
        // views only for positions it lays out.
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            all.append(texts(row(rows, position))).append('\n');
        }
        return all.toString();
    }

    private static View row(RecyclerView rows, int position) throws Exception {
        // scrollToPosition only requests a layout; the view holder exists after the next layout
        // pass, so it is awaited before use.
        rows.scrollToPosition(position);
        AppRun.until(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row showing text, scrolled into view. */
    private static View rowWith(RecyclerView rows, String text) throws Exception {
        // Scans from the top and stops at the first match, so a text shared by several rows picks
        // the earliest. Every row up to the match is scrolled through on the way.
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            View row = row(rows, position);
            if (texts(row).contains(text)) return row;
        }
        // Throws instead of returning null so the failure names the missing text.
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Depth-first: the view itself, then its children in order. Returns null when the tree has no
     * Button, and callers click the result directly.
     */
    private static Button button(View row) {
        if (row instanceof Button) return (Button) row;
        for (int i = 0; row instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) row).getChildCount(); i++) {
            Button found = button(((android.view.ViewGroup) row).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    /**
     * Destinations live in the nav host's child fragment manager. A fragment without a view is
     * skipped, so an instance still held after its view is gone is not returned. Returns null when
     * none matches.
     */
    private static <F extends Fragment> F shown(MainActivity main, Class<F> type) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The payment web view once it has loaded its page; returns the URL it loaded. */
    private static String webPage(MainActivity main) throws Exception {
        // Both are required because the destination can change before the fragment's view is
        // inflated. Robolectric fetches nothing: this is the last URL handed to the WebView.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.paymentsWebViewFragment && main.findViewById(R.id.paymentsWebView) != null);
        return shadowOf((WebView) main.findViewById(R.id.paymentsWebView)).getLastLoadedUrl();
    }

    /** Reports a finished page to the web view's client, as the WebView would. */
    private static void pageFinished(MainActivity main, String path) {
        WebView web = main.findViewById(R.id.paymentsWebView);
        // The page never really finishes under Robolectric, so the client's callback is invoked by
        // hand. The path must carry its query, as in "/pay/complete?studentID=2001".
        shadowOf(web).getWebViewClient().onPageFinished(web, server.baseUrl() + path);
    }

    /** Changes a student's balance record in the stub server. */
    private static void setBalance(int student, String record) throws Exception {
        // Read, change, write back the whole map: only this student's key is replaced and other
        // records stay. Keys are IDs as strings, e.g. 2001 becomes "2001". A record that is not
        // JSON throws before anything is posted.
        JSONObject balances = new JSONObject(AppRun.get(server, "/admin/state/balances"));
        balances.put(String.valueOf(student), new JSONObject(record));
        AppRun.post(server, "/admin/state/balances", balances.toString());
    }

    private static JSONObject user(int userId) throws Exception {
        JSONArray users = new JSONArray(AppRun.get(server, "/admin/state/users"));
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getInt("userID") == userId) return users.getJSONObject(i);
        }
        throw new AssertionError("no user " + userId);
    }

    /** The list of the sheet or screen the graph shows, once it has rows. */
    private static RecyclerView listOf(MainActivity main, int destination) throws Exception {
        // The destination is awaited first; the newest child fragment is then taken as the one
        // showing it.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == destination);
        java.util.List<Fragment> fragments = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        Fragment top = fragments.get(fragments.size() - 1);
        // A dialog fragment is searched from its dialog window's decor view, so the whole sheet is
        // covered.
        View view = top instanceof androidx.fragment.app.DialogFragment
                ? ((androidx.fragment.app.DialogFragment) top).requireDialog().getWindow().getDecorView() : top.requireView();
        RecyclerView list = (RecyclerView) ProfileTest.findRecycler(view);
        // Unlike rows(), this counts laid-out child views, not adapter items.
        AppRun.until(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /** The parent on the payments tab, switched to Bea (deposit due, registration incomplete). */
    private static MainActivity parentOnBea() throws Exception {
        return switchToBea(paymentsTab("parent@example.com", "secret1"));
    }

    /** Switches the parent's payments tab to Bea through the header's student sheet. */
    private static MainActivity switchToBea(MainActivity main) throws Exception {
        // The header row must offer the switch, and a click on the row itself opens the student
        // sheet.
        View header = rowWith(rows(main), "Payments for Alex Parker");
        assertTrue(texts(header).contains("Change student"));
        header.performClick();
        rowWith(listOf(main, R.id.genericStudentSelectBottomSheet), "Bea").performClick();
        AppRun.until(() -> {
            // The header is the first row; the list reloads, so no row is waited for here.
            try {
                rows(main).scrollToPosition(0);
                // Both checks are needed: the graph returns to the tab before the list has
                // reloaded with Bea's data. Exceptions while the list is rebuilt count as not yet.
                return nav(main).getCurrentDestination().getId() == R.id.payments && texts(rows(main)).contains("Payments for Bea Parker");
            } catch (Exception e) { return false; }
        });
        return main;
    }

    // Job 1: the summary.
    @Test
    public void aStudentSeesItsRecentPaymentsBalanceAndBuyCredits() throws Exception {
        String all = allTexts(rows(studentPayments()));
        assertTrue(all, all.contains("My payments"));
        assertTrue(all, all.contains("Transaction history|View all"));
        // MaxPaymentHistory is 3: the newest three of four.
        assertTrue(all, all.contains("GCSE Maths Revision Guide") && all.contains("5 lesson credits") && all.contains("10 lesson credits"));
        // The oldest of the four falls outside the three shown; viewAllListsEveryTransaction finds
        // it in the full list.
        assertFalse(all, all.contains("Registration deposit"));
        // A positive balance carries a leading plus, unlike "-1|" in the negative case.
        assertTrue(all, all.contains("+6|") && all.contains("You have 6 lesson credits remaining."));
        assertTrue(all, all.contains("Top up lesson credits.|Buy credits"));
        assertFalse(all, all.contains("Registration incomplete") || all.contains("Pay deposit"));
    }

    // Rule: a negative balance keeps its sign, with the server's singular text; zero shows the image instead.
    @Test
    public void aNegativeBalanceKeepsItsSignWithTheSingularText() throws Exception {
        // Set before the tab opens so that its first load reads the changed record.
        setBalance(2001, "{\"credits\": -1, \"depositPaid\": true}");
        MainActivity main = studentPayments();
        View balance = rowWith(rows(main), "overdrawn");
        // The sign stays on the number, and a magnitude of one takes the singular "credit".
        assertTrue(texts(balance), texts(balance).startsWith("-1|") && texts(balance).contains("Your account is 1 lesson credit overdrawn."));
        // The number stays visible for a negative balance; only zero hides it.
        assertEquals(View.VISIBLE, balance.findViewById(R.id.balanceCreditTextView).getVisibility());
    }

    @Test
    public void aZeroBalanceShowsTheImageInsteadOfANumber() throws Exception {
        setBalance(2001, "{\"credits\": 0, \"depositPaid\": true}");
        View zero = rowWith(rows(studentPayments()), "no lesson credits left");
        // INVISIBLE rather than GONE, so the number keeps its place while the image shows.
        assertEquals(View.INVISIBLE, zero.findViewById(R.id.balanceCreditTextView).getVisibility());
        assertEquals(View.VISIBLE, zero.findViewById(R.id.balanceImageView).getVisibility());
    }

    // Rule: a parent without linked students sees the restricted text instead of the list.
    @Test
    public void aParentWithoutStudentsSeesTheRestrictedText() throws Exception {
        MainActivity main = paymentsTab("solo@example.com", "secret2");
        AppRun.until(() -> main.findViewById(R.id.paymentsRestrictedText) != null
                && main.findViewById(R.id.paymentsRestrictedText).getVisibility() == View.VISIBLE);
        assertEquals("This section is not available for your account yet.",
                ((TextView) main.findViewById(R.id.paymentsRestrictedText)).getText().toString());
        // The list is GONE, not merely empty.
        assertEquals(View.GONE, main.findViewById(R.id.paymentsRecyclerView).getVisibility());
    }

    // Rule: a parent with one linked student sees the student's year and no switch.
    @Test
    public void aParentWithOneStudentSeesTheYearAndNoSwitch() throws Exception {
        // Index 0 is changed before sign-in, so this relies on the first record being the
        // parent's, now linked to 2001 alone.
        JSONArray users = new JSONArray(AppRun.get(server, "/admin/state/users"));
        users.getJSONObject(0).put("linked", new JSONArray("[2001]"));
        AppRun.post(server, "/admin/state/users", users.toString());
        String header = texts(rowWith(rows(paymentsTab("parent@example.com", "secret1")), "Payments for Alex Parker"));
        // With one student the header shows the year where the switch would be.
        assertTrue(header, header.contains("2024/25"));
        assertFalse(header, header.contains("Change student"));
    }

    // Rule: a student chosen after the screen was paused and resumed, but not stopped, still reloads the tab.
    @Test
    public void aStudentChosenAfterAPauseReloadsTheTab() throws Exception {
        MainActivity main = paymentsTab("parent@example.com", "secret1");
        rows(main);
        // Pause and resume are called directly, so the activity never reaches onStop. switchToBea
        // then passes only if a choice made after the resume still reloads the tab.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        switchToBea(main);
    }

    // Rule: with no profile there is nothing to load, and the loading indicator stops.
    @Test
    public void aLoadWithoutAProfileStopsLoading() {
        // No profile is given, so load has nothing to fetch.
        PaymentsViewModel model = new PaymentsViewModelFactory(null, 0).create(PaymentsViewModel.class);
        PaymentsViewModelLoadKt.load(model);
        // Runs what load posted to the main looper before the progress value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ProgressState.hidden, model.progress.getValue());
    }

    // Rule: a balance that cannot be loaded shows the restricted text too.
    @Test
    public void aFailedBalanceShowsTheRestrictedText() throws Exception {
        // A record the server cannot read: the balance request fails with the server's error.
        setBalance(2001, "{\"credits\": \"unknown\", \"depositPaid\": true}");
        // rows() is not used: with a failed balance the list may never get items, and that wait
        // would never end.
        MainActivity main = AppRun.studentTab(R.id.payments);
        AppRun.until(() -> main.findViewById(R.id.paymentsRestrictedText) != null
                && main.findViewById(R.id.paymentsRestrictedText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.paymentsRecyclerView).getVisibility());
    }

    // Job 2 and the registration-incomplete rule: the parent switches to Bea, whose deposit is due.
    @Test
    public void aParentSwitchesToAStudentWhoseRegistrationIsIncomplete() throws Exception {
        String all = allTexts(rows(parentOnBea()));
        assertTrue(all, all.contains("Registration incomplete"));
        assertTrue(all, all.contains("Finish registration to start booking lessons.|Choose course"));
        assertTrue(all, all.contains("A deposit is needed to complete registration.|Pay deposit"));
        // No deposit paid: no balance and no credits to buy.
        assertFalse(all, all.contains("Lesson credits") || all.contains("Buy credits"));
    }

    // Job 3: view all opens every payment.
    @Test
    public void viewAllListsEveryTransaction() throws Exception {
        MainActivity main = studentPayments();
        rowWith(rows(main), "View all").performClick();
        RecyclerView list = listOf(main, R.id.paymentTransactionsFragment);
        // All four, against three on the summary.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(allTexts(list), allTexts(list).contains("Registration deposit"));
    }

    // Job 4 and its rule: buy credits opens the page; the unpaid page completes nothing; once the test pays, the success page returns with the new balance.
    @Test
    public void buyCreditsOpensThePageAndOnlyAPaidPaymentCompletes() throws Exception {
        MainActivity main = studentPayments();
        // The click goes to the row's button; a click on the row itself is not used here.
        button(rowWith(rows(main), "Top up lesson credits.")).performClick();
        assertEquals(server.baseUrl() + "/pay/credits?studentID=2001", webPage(main));
        // Finishing the unpaid credits page must leave the web view in place.
        pageFinished(main, "/pay/credits?studentID=2001");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.paymentsWebViewFragment, nav(main).getCurrentDestination().getId());

        // The stub server records the payment: 6 credits + 5 = 11, checked as "+11|" below.
        AppRun.get(server, "/admin/pay?kind=credits&studentID=2001&count=5");
        pageFinished(main, "/pay/complete?studentID=2001");
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.payments);
        AppRun.until(() -> {
            // The list reloads on return. Exceptions and assertion errors while it is rebuilt
            // count as not yet.
            try { return allTexts(rows(main)).contains("+11|"); } catch (Exception | AssertionError e) { return false; }
        });
    }

    // Job 4: leaving the page asks first; confirming returns to the tab.
    @Test
    public void leavingThePaymentShowsTheAbandonWarning() throws Exception {
        MainActivity main = parentOnBea();
        button(rowWith(rows(main), "Pay deposit")).performClick();
        assertEquals(server.baseUrl() + "/pay/deposit?studentID=2002", webPage(main));
        // Back does not leave the page by itself; the destination is checked again once the
        // warning shows.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(R.id.paymentsWebViewFragment, nav(main).getCurrentDestination().getId());
        assertEquals("Leave", warning.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Only the positive button, "Leave", returns to the tab.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.payments);
    }

    // Job 4: skip (ClickHandler type 4) fetches the profile and leaves the page.
    @Test
    public void skippingThePaymentReturnsToTheTab() throws Exception {
        MainActivity main = studentPayments();
        button(rowWith(rows(main), "Top up lesson credits.")).performClick();
        webPage(main);
        // The skip id is fed to the fragment directly as a RoboMenuItem, without opening a menu.
        shown(main, PaymentsWebViewFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.skipPayment));
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.payments);
        // Skipping pays nothing: the balance stays at 6.
        assertEquals(6, new JSONObject(AppRun.get(server, "/admin/state/balances")).getJSONObject("2001").getInt("credits"));
    }

    // Job 4: a mapped link in the page (the settings' URL mappings) opens the tab once, and Back leaves it.
    @Test
    public void aMappedLinkInThePageReturnsToThePaymentsTab() throws Exception {
        MainActivity main = studentPayments();
        button(rowWith(rows(main), "Top up lesson credits.")).performClick();
        webPage(main);
        WebView web = main.findViewById(R.id.paymentsWebView);
        // True means the client handles the link itself instead of the WebView loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/account/payments"));
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.payments);
        // One Back reaches the profile, so the mapped link left only one payments entry.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.profile);
    }

    // Job 4: a slot chosen for an unpaid student opens the deposit page with the slot; once paid, the slot is booked.
    @Test
    public void aSlotForAnUnpaidStudentIsBookedAfterTheDeposit() throws Exception {
        // Same start as paymentsTab, but the test stays on the profile tab and waits for its rows.
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        rowWith(main.findViewById(R.id.profileRecyclerView), "Lesson time").performClick();
        rowWith(listOf(main, R.id.timeSlotsStudentSelectBottomSheetFragment), "Bea").performClick();
        RecyclerView slots = listOf(main, R.id.timeSlotsFragment);
        rowWith(slots, "Wednesday").performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(server.baseUrl() + "/pay/deposit?studentID=2002", webPage(main));
        // Nothing is booked before the deposit is paid.
        assertTrue(user(2002).isNull("timeslot"));

        AppRun.get(server, "/admin/pay?kind=deposit&studentID=2002");
        // The provider's redirect to the success page is left to the page, which then finishes on it.
        WebView web = main.findViewById(R.id.paymentsWebView);
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/pay/complete?studentID=2002"));
        pageFinished(main, "/pay/complete?studentID=2002");
        AppRun.until(() -> {
            try { return !user(2002).isNull("timeslot"); } catch (Exception e) { return false; }
        });
        assertEquals(3, user(2002).getInt("timeslot"));
        // The page pops past the time slots (which would open it again) to the profile.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.profile);
    }

    // Job 5: choose course from the registration prompt; the server holds the course and the list ticks it afterwards.
    @Test
    public void chooseCourseSavesTheCourse() throws Exception {
        MainActivity main = parentOnBea();
        button(rowWith(rows(main), "Choose course")).performClick();
        RecyclerView courses = listOf(main, R.id.courseSelectionFragment);
        rowWith(courses, "GCSE English Language").performClick();
        AppRun.until(() -> {
            try { return "gcse-english".equals(user(2002).optString("course")); } catch (Exception e) { return false; }
        });
        // Going back and reopening the list makes the tick come from a fresh load, not the click.
        nav(main).popBackStack();
        button(rowWith(rows(main), "Choose course")).performClick();
        RecyclerView again = listOf(main, R.id.courseSelectionFragment);
        // Only the saved course is ticked; the others are GONE.
        assertEquals(View.VISIBLE, rowWith(again, "GCSE English Language").findViewById(R.id.courseSelectedTick).getVisibility());
        assertEquals(View.GONE, rowWith(again, "Key Stage 3 Mathematics").findViewById(R.id.courseSelectedTick).getVisibility());
    }

    // Job 6: the course screen in re-register mode records next year's course (and the parent's account switch).
    @Test
    public void reregisterModeRecordsTheFutureCourse() throws Exception {
        MainActivity main = paymentsTab("parent@example.com", "secret1");
        rows(main);
        PaymentsViewModel viewModel = shown(main, PaymentsFragment.class).getViewModel();
        // Navigated by hand in REREGISTER mode with the tab's selected profile.
        nav(main).navigate(new PaymentTabToCourseSelectionDirections(CourseMode.REREGISTER, viewModel.selectedProfile));
        RecyclerView courses = listOf(main, R.id.courseSelectionFragment);
        rowWith(courses, "A Level Mathematics").performClick();
        AppRun.until(() -> {
            try { return "alevel-maths".equals(user(2001).optString("futureCourse")); } catch (Exception e) { return false; }
        });
        // The current course is left as it was; only futureCourse changes.
        assertEquals("gcse-maths-higher", user(2001).optString("course"));
    }
}
