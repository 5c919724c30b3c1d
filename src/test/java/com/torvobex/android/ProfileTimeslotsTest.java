package com.torvobex.android;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.adapter.MultiTypeAdapter;
import app.profile.directions.TimeslotDetail;
import com.torvobex.android.profile.model.ProfileSlots;
import com.torvobex.android.profile.timeslots.TimeSlotsFragment;
import com.torvobex.android.profile.timeslots.TimeSlotsStudentSelectBottomSheetFragment;
import com.torvobex.android.util.CredentialStore;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The profile tab's lesson times: the parent's student sheet, the slot list, booking a slot; a full class; a failed balance; an unset slot. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTimeslotsTest extends AppRun {
    /**
     * Runs before each test, so every app start signs in as the parent.
     */
    @Before
    public void signInAsParent() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
    }

    /** Opens the profile tab's lesson time row and picks the student in the sheet; returns the slot screen's list. */
    private static RecyclerView openSlotsOf(MainActivity main, String student) throws Exception {
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        rowWith(main.findViewById(R.id.profileRecyclerView), "Lesson time").performClick();
        // shown() counts a fragment only once its view exists, so getView below is not null.
        AppRun.until(() -> shown(main, TimeSlotsStudentSelectBottomSheetFragment.class) != null);
        View sheet = shown(main, TimeSlotsStudentSelectBottomSheetFragment.class).getView();
        rowWith(sheet.findViewById(R.id.recyclerViewTimeslotStudents), student).performClick();
        AppRun.until(() -> shown(main, TimeSlotsFragment.class) != null);
        RecyclerView slots = shown(main, TimeSlotsFragment.class).getView().findViewById(R.id.recyclerView);
        // rowWith reads getAdapter().getItemCount(), which needs the adapter set.
        AppRun.until(() -> slots.getAdapter() != null);
        return slots;
    }

    /** On a screen tall enough for every profile row, so the rows shown before the booking show its reload. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void parentPicksAStudentAndBooksASlot() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        RecyclerView slots = openSlotsOf(main, "Alex");
        assertNotNull(rowWith(slots, "GCSE Mathematics (Higher)"));
        rowWith(slots, "Wednesday").performClick();
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The booking is judged by the server's state: student 2001's timeslot becomes 3.
        AppRun.until(() -> timeslotOf(2001) == 3);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        // After the booking the app returns to the profile tab.
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.profile);
        // The reloaded profile's row shows the booked slot.
        AppRun.until(() -> texts(main.findViewById(R.id.profileRecyclerView)).contains("Wednesday"));
    }

    /** A balance the server cannot load stops the booking with its error; the slot screen stays and nothing is booked. */
    @Test
    public void aFailedBalanceStopsTheBookingWithAnError() throws Exception {
        JSONObject balances = new JSONObject(AppRun.get(server, "/admin/state/balances"));
        // A non-numeric credits value makes student 2002's balance one the server cannot load.
        balances.put("2002", new JSONObject("{\"credits\": \"unknown\"}"));
        AppRun.post(server, "/admin/state/balances", balances.toString());
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        rowWith(openSlotsOf(main, "Bea"), "Wednesday").performClick();
        // Also showing, not just the latest dialog created.
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Any toast will do; its text is not checked.
        AppRun.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(R.id.timeSlotsFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        // -1: the server holds no timeslot for 2002, so nothing was booked.
        assertEquals(-1, timeslotOf(2002));
    }

    @Test
    public void aFullClassShowsClassFullMessage() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        RecyclerView slots = openSlotsOf(main, "Bea");
        Dialog before = ShadowDialog.getLatestDialog();
        rowWith(slots, "Class full").performClick();
        AppRun.until(() -> "This class is full. Please choose another time.".equals(ShadowToast.getTextOfLatestToast()));
        // The same latest dialog as before: no confirmation was opened for the full class.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(-1, timeslotOf(2002));
    }

    @Test
    public void anUnsetTimeslotShowsTimeslotNotSet() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        // Bea has no slot; Alex's row shows his booked Tuesday class instead.
        RecyclerView rows = main.findViewById(R.id.profileRecyclerView);
        assertEquals("Bea", slotsShownBy(rows, rowWith(rows, "Not chosen yet")).getProfile().getFirstName());
        assertEquals("Alex", slotsShownBy(rows, rowWith(rows, "Tuesday")).getProfile().getFirstName());
    }

    /** The student's slots a profile row shows. */
    private static ProfileSlots slotsShownBy(RecyclerView rows, View row) {
        List<?> items = (List<?>) ((MultiTypeAdapter) rows.getAdapter()).getItems();
        // getChildAdapterPosition maps the attached row view back to its item's position.
        return ((TimeslotDetail) items.get(rows.getChildAdapterPosition(row))).profileSlots;
    }

    /** The student's timeslot in the stub server's state, -1 when none. */
    private static long timeslotOf(long userId) {
        JSONArray users;
        try {
            // Failures become an AssertionError so callers need not declare a checked exception.
            users = new JSONArray(AppRun.get(server, "/admin/state/users"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.optJSONObject(i);
            // isNull is also true when the key is absent, so a missing timeslot also gives -1.
            if (u.optLong("userID") == userId) return u.isNull("timeslot") ? -1 : u.optLong("timeslot");
        }
        // An unknown user id also gives -1, the same as no slot.
        return -1;
    }

    /** The fragment of the given class the tab host shows, or null. */
    private static Fragment shown(MainActivity main, Class<?> type) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // A fragment without a view is skipped.
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /** The first row of the list that shows the given text, scrolled into view. */
    private static View rowWith(RecyclerView rows, String text) throws Exception {
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            int shown = position;
            // Each position is scrolled to in turn; rows not laid out have no view holder to read.
            rows.scrollToPosition(shown);
            AppRun.until(() -> rows.findViewHolderForAdapterPosition(shown) != null);
            View row = rows.findViewHolderForAdapterPosition(shown).itemView;
            if (texts(row).contains(text)) return row;
        }
        // Reached only when no row of the whole list shows the text.
        throw new AssertionError("no row shows " + text);
    }
}
