/*
 * Robolectric tests of the inbox reached from the profile tab's messages row, and of the
 * push-preferences sheet opened from the inbox menu. They run against the stub server that AppRun
 * resets before every test. The parent's credentials are stored before the app starts, and each
 * helper waits with AppRun.until for the next screen or list before a test reads it. The tests
 * check the served messages and their link. They check that a toggled switch reaches the server
 * after the sheet is dismissed and shows again on reopening, and that an empty messages state
 * leaves the row inert.
 */
package com.torvobex.android;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torvobex.android.util.CredentialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.profile.directions.MessagesRow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inbox and the push preferences, opened from the profile tab's messages row. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest extends AppRun {
    /** Signs the parent in and returns the profile tab's messages row once the rows are shown. */
    private static View messagesRow(MainActivity main) throws Exception {
        // The profile load finishes asynchronously, so the adapter's rows are awaited before they
        // are searched.
        AppRun.until(() -> AppRun.profileRows(main) > 0);
        RecyclerView rows = main.findViewById(R.id.profileRecyclerView);
        List<?> items = (List<?>) ((app.profile.adapter.MultiTypeAdapter) rows.getAdapter()).getItems();
        // The first MessagesRow item is found by type. If there is none, items.get runs past the
        // end and throws IndexOutOfBoundsException.
        int position = 0;
        while (!(items.get(position) instanceof MessagesRow)) position++;
        // The row may lie past the visible ones, so it is scrolled to, and its view holder is
        // awaited until a layout pass binds it.
        rows.scrollToPosition(position);
        // A copy of position, because the lambda below needs an effectively final variable.
        int shown = position;
        AppRun.until(() -> rows.findViewHolderForAdapterPosition(shown) != null);
        return rows.findViewHolderForAdapterPosition(shown).itemView;
    }

    private static MainActivity signInParent() throws Exception {
        // The credentials are stored before the app starts, so the startup flow finds them; the
        // intent it then starts is opened as MainActivity.
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        return AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
    }

    private static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    private static List<Fragment> shown(MainActivity main) {
        // The nav host's child fragment manager holds the shown destinations, and its last
        // fragment is the topmost, which openPreferences takes as the sheet.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
    }

    /** Opens the inbox from the messages row and returns its list once the messages are shown. */
    private static RecyclerView openInbox(MainActivity main) throws Exception {
        messagesRow(main).performClick();
        // Navigation is awaited first, then a list with laid-out children, since the messages
        // arrive after the destination changes.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.inboxFragment);
        AppRun.until(() -> main.findViewById(R.id.inboxRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.inboxRecyclerView)).getChildCount() > 0);
        return main.findViewById(R.id.inboxRecyclerView);
    }

    /** Opens the preferences sheet from the inbox's menu and returns its list once the switches are shown. */
    private static RecyclerView openPreferences(MainActivity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.navigateToPreferences);
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.pushPreferencesSheet);
        // The sheet is added as a second fragment over the inbox, so more than one shown fragment
        // means it is there.
        AppRun.until(() -> shown(main).size() > 1);
        DialogFragment sheet = (DialogFragment) shown(main).get(shown(main).size() - 1);
        // The sheet's views live in its dialog window, not under the activity, so the list is
        // looked up through requireDialog.
        RecyclerView list = sheet.requireDialog().findViewById(R.id.pushPreferencesRecyclerView);
        // Five children means every preference row is laid out; the tests read rows 1 and 4.
        AppRun.until(() -> list.getChildCount() == 5);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theMessagesRowOpensTheInboxWithTheServedMessagesAndATapOpensTheLink() throws Exception {
        MainActivity main = signInParent();
        RecyclerView inbox = openInbox(main);
        // Both messages come from the stub server's data file restored by the reset, and both rows
        // are laid out as children 0 and 1.
        assertEquals(2, inbox.getAdapter().getItemCount());
        assertEquals("Half-term reminder", text(inbox.getChildAt(0), R.id.messageTitle));
        assertEquals("Parents' evening", text(inbox.getChildAt(1), R.id.messageTitle));
        assertEquals("Book a slot to meet your student's tutor.", text(inbox.getChildAt(1), R.id.messageBody));

        // A browser entry is registered for exactly this VIEW intent, so the package manager can
        // resolve the link the second message carries.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/parents-evening"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, browser);
        inbox.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/parents-evening", opened.getDataString());
    }

    @Test
    public void aSwitchToggledInThePreferencesSheetIsStoredByTheServerOnDismiss() throws Exception {
        MainActivity main = signInParent();
        openInbox(main);
        RecyclerView preferences = openPreferences(main);
        View news = preferences.getChildAt(1);
        assertEquals("School news", text(news, R.id.preferenceLabel));
        assertTrue(((SwitchMaterial) news.findViewById(R.id.preferenceSwitch)).isChecked());
        assertTrue(((SwitchMaterial) preferences.getChildAt(4).findViewById(R.id.preferenceSwitch)).isChecked());

        // Clicking flips the switch locally. The server is expected to receive the change only
        // once the top fragment, the sheet, is dismissed.
        news.findViewById(R.id.preferenceSwitch).performClick();
        ((DialogFragment) shown(main).get(shown(main).size() - 1)).dismiss();
        // The server state is polled through its admin route with spaces stripped, so JSON
        // formatting does not matter. An IOException fails the wait at once instead of being
        // retried.
        AppRun.until(() -> {
            try {
                return AppRun.get(server, "/admin/state/userPreferences").replace(" ", "").contains("\"news\":false");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Waiting for the inbox destination keeps openPreferences from running before the
        // dismissed sheet has left the back stack.
        AppRun.until(() -> nav(main).getCurrentDestination().getId() == R.id.inboxFragment);

        // The reopened sheet must show the news switch off, matching the value the server now
        // holds.
        View reopened = openPreferences(main).getChildAt(1);
        assertFalse(((SwitchMaterial) reopened.findViewById(R.id.preferenceSwitch)).isChecked());
    }

    @Test
    public void withoutMessagesTheMessagesRowHidesItsLinkAndOpensNothing() throws Exception {
        // Before sign-in, an empty object replaces the server's messages state, so the profile
        // loads with no messages.
        AppRun.post(server, "/admin/state/messages", "{}");
        MainActivity main = signInParent();
        View row = messagesRow(main);
        assertEquals(View.GONE, row.findViewById(R.id.profileItemCta).getVisibility());
        assertFalse(row.hasOnClickListeners());
        row.performClick();
        // A condition that already holds still idles the main looper once, so any navigation the
        // click posted runs before the destination is checked.
        AppRun.until(() -> true);
        assertEquals(R.id.profile, nav(main).getCurrentDestination().getId());
    }
}
