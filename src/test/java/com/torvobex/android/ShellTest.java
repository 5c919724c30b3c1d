/*
 * Exercises MainActivity's bottom-navigation shell. It checks that tab titles come from settings
 * fetched from the server and that the tab passed through newIntent is the starting destination.
 * It also checks switching tabs through the navigation graph and Up from a screen opened under a
 * tab. The first test fetches settings before opening the activity; the second signs in as a
 * parent, opens the progress tab and follows its first clickable row before calling
 * onSupportNavigateUp.
 */
package com.torvobex.android;

import android.view.Menu;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvobex.android.util.CredentialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MainActivity's five tabs: titled from the served settings, opened at the asked tab, switched by the bottom bar; Up returns from a tab's screen. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppRun {
    @Test
    public void tabsAreTitledFromSettingsAndSwitchThroughTheGraph() throws Exception {
        // Runs the suspending settings fetch before the activity exists, so the menu titles are
        // already known when the tabs are inflated.
        AppRun.suspending(continuation -> com.torvobex.android.util.Settings.INSTANCE.fetch(continuation));
        MainActivity main = AppRun.open(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication(), R.id.progress));
        BottomNavigationView tabs = main.getContentBinding().bottomNavigationView;
        Menu menu = tabs.getMenu();
        assertEquals("Profile", menu.findItem(R.id.profile).getTitle().toString());
        assertEquals("Payments", menu.findItem(R.id.payments).getTitle().toString());
        // The tab id passed to newIntent is the first destination the navigation controller shows.
        assertEquals(R.id.progress, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());

        tabs.setSelectedItemId(R.id.more);
        // Selecting an item only requests navigation, so the wait lets the graph reach More before
        // the bar's selection is checked.
        AppRun.until(() -> Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.more);
        assertEquals(R.id.more, tabs.getSelectedItemId());
    }

    @Test
    public void upFromAScreenUnderATabReturnsToTheTab() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.progress);
        // Rows are bound only after the progress data loads, so the test polls until one row has a
        // click listener.
        AppRun.until(() -> firstClickableRow(main) != null);
        firstClickableRow(main).performClick();
        // Any destination other than progress will do, since the test only needs some screen under
        // the tab.
        AppRun.until(() -> nav.getCurrentDestination().getId() != R.id.progress);
        // onSupportNavigateUp must report that it navigated, and it must land on the progress tab
        // rather than leaving the tab altogether.
        assertTrue(main.onSupportNavigateUp());
        assertEquals(R.id.progress, nav.getCurrentDestination().getId());
    }

    /** The first row of the progress tab that opens a screen. */
    private static View firstClickableRow(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.progressRecyclerView);
        // A null list, before the tab's view exists, ends the loop at once and yields null, which
        // the caller's wait treats as not ready.
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).hasOnClickListeners()) return rows.getChildAt(i);
        }
        return null;
    }
}
