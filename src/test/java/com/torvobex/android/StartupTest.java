package com.torvobex.android;

import com.torvobex.android.startup.StartupActivity;
import com.torvobex.android.util.Settings;
import com.torvobex.android.util.killswitch.KillSwitchStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import startupflow.StartupState;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: App and StartupActivity against the stub server reach the first-run video. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("torvobex.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startReachesTheVideoWithTheServedSettings() throws Exception {
        // Robolectric does not install the manifest's providers; this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                "com.torvobex.android.lifecycle-process");
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        for (int i = 0; i < 50 && Settings.getString("APILogin").isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Settings.getString("APILogin").startsWith(server.baseUrl()));
        assertEquals(KillSwitchStatus.ACTIVE, Settings.INSTANCE.getKillSwitchEvents().getValue().getType());
        assertSame(StartupState.FIRST_VIDEO.INSTANCE, activity.getViewModel().state.getValue());
    }
}
