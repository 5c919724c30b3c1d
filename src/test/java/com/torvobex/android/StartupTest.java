/*
 * Starts StartupActivity with no intent and waits until its view model publishes a state. It then
 * checks that settings came from the server, that the kill switch reports ACTIVE and that the
 * state is the first-run video.
 */
package com.torvobex.android;

import com.torvobex.android.startup.StartupActivity;
import com.torvobex.android.util.Settings;
import com.torvobex.android.util.killswitch.KillSwitchStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startupflow.StartupState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start: App and StartupActivity against the stub server reach the first-run video. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppRun {
    @Test
    public void startReachesTheVideoWithTheServedSettings() throws Exception {
        StartupActivity activity = AppRun.open(StartupActivity.class, null);
        // The state stays null until the startup work settles, so the checks below wait for its
        // first value.
        AppRun.until(() -> activity.getViewModel().state.getValue() != null);
        // The login URL begins with the server's base URL only when the settings were loaded from
        // the server.
        assertTrue(Settings.getString("APILogin").startsWith(server.baseUrl()));
        assertEquals(KillSwitchStatus.ACTIVE, Settings.INSTANCE.getKillSwitchEvents().getValue().getType());
        assertSame(StartupState.FIRST_VIDEO.INSTANCE, activity.getViewModel().state.getValue());
    }
}
