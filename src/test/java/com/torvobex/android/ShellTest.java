package com.torvobex.android;

import android.view.Menu;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;

/** MainActivity's five tabs: titled from the served settings, opened at the asked tab, switched by the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppRun {
    @Test
    public void tabsAreTitledFromSettingsAndSwitchThroughTheGraph() throws Exception {
        AppRun.suspending(continuation -> com.torvobex.android.util.Settings.INSTANCE.fetch(continuation));
        MainActivity main = AppRun.open(MainActivity.class, MainActivity.newIntent(RuntimeEnvironment.getApplication(), R.id.progress));
        BottomNavigationView tabs = main.getContentBinding().bottomNavigationView;
        Menu menu = tabs.getMenu();
        assertEquals("Profile", menu.findItem(R.id.profile).getTitle().toString());
        assertEquals("Payments", menu.findItem(R.id.payments).getTitle().toString());
        assertEquals(R.id.progress, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());

        tabs.setSelectedItemId(R.id.more);
        AppRun.until(() -> Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.more);
        assertEquals(R.id.more, tabs.getSelectedItemId());
    }
}
