/*
 * Checks push handling against the test server that AppRun shares. Signing in registers a device
 * record, opening the shell puts the Firebase token on that same device, and messages delivered
 * straight to the messaging service either do or do not raise a notification. Before every test
 * the settings are fetched, because the login screen needs them. device() polls the server's
 * device list until the expected token appears, then requires exactly one record. Notification
 * checks read Robolectric's shadow of the system NotificationManager.
 */
package com.torvobex.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvobex.android.login.LoginActivity;
import com.torvobex.android.push.TuitionFirebaseMessagingService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: the device's registration with the server, and a push message shown as a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppRun {
    /** The login screen opens here without the start, so the settings come from this class's server first. */
    @org.junit.Before
    public void settingsFetched() throws Exception {
        AppRun.suspending(com.torvobex.android.util.Settings::fetch);
    }

    /**
     * These are the same preferences the app writes through Prefs, taken from the Robolectric
     * application, so the assertions see the device_id, push_token and push_token_changed values
     * the app saved.
     */
    private static SharedPreferences prefs() {
        return Prefs.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** The server's one recorded device, once its push token is the given one. */
    private static JSONObject device(String token) throws Exception {
        // Registration reaches the server asynchronously, so this polls until the token appears
        // quoted in the raw JSON. The quotes mean it must match a whole string value. An
        // IOException counts as "not yet" so AppRun.until keeps retrying instead of failing.
        AppRun.until(() -> {
            try {
                return AppRun.get(server, "/admin/state/devices").contains("\"" + token + "\"");
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // The list is read again after the wait. Requiring exactly one device means a later token
        // registration must update the existing record rather than add a second one.
        JSONArray devices = new JSONArray(AppRun.get(server, "/admin/state/devices"));
        assertEquals(1, devices.length());
        return devices.getJSONObject(0);
    }

    /** Signs the parent in on the login screen and returns the shell it opens. */
    private static Intent signIn() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class, null);
        login.getContentBinding().loginEmailEditText.setText("parent@example.com");
        login.getContentBinding().loginPasswordEditText.setText("secret1");
        // The click starts sign-in asynchronously. The started intent is returned without being
        // opened, so the caller decides whether to launch the shell.
        login.getContentBinding().loginButton.performClick();
        AppRun.until(() -> AppRun.started(login) != null);
        return AppRun.started(login);
    }

    /** Delivers a message to the service as FCM does: its intent's extras are the message. */
    private static NotificationManager deliver(Intent message) {
        // The action is the one FCM uses for message delivery. startCommand(0, 1) runs
        // onStartCommand once, with flags 0 and start id 1, so the intent's extras reach the
        // service as one message.
        Robolectric.buildService(TuitionFirebaseMessagingService.class, message.setAction("com.google.firebase.MESSAGING_EVENT"))
                .create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aSignInWithNoStoredTokenRegistersTheDeviceAsInboxOnly() throws Exception {
        signIn();
        // With no stored push token, the device is expected to be recorded under the token
        // INBOXONLY. Its server deviceId must match the one the app stored locally.
        JSONObject device = device("INBOXONLY");
        assertTrue(device.getBoolean("inboxOnly"));
        assertEquals(device.getString("deviceId"), prefs().getString("device_id", null));
    }

    @Test
    public void theShellRegistersThePushTokenForTheStoredDevice() throws Exception {
        Intent shell = signIn();
        String deviceId = device("INBOXONLY").getString("deviceId");
        // Opening MainActivity with the intent that sign-in produced triggers token registration.
        // The token from the Firebase task must then replace INBOXONLY on the same deviceId.
        AppRun.open(MainActivity.class, shell);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        JSONObject device = device(token);
        assertFalse(device.getBoolean("inboxOnly"));
        assertEquals(deviceId, device.getString("deviceId"));
        // The default true makes a missing key keep the loop waiting. It ends only once the app
        // has written false after registering the token.
        AppRun.until(() -> !prefs().getBoolean("push_token_changed", true));
        assertEquals(token, prefs().getString("push_token", null));
        assertEquals(deviceId, prefs().getString("device_id", null));
    }

    @Test
    public void aPushMessageIsShownOnTheChannelAndATapOpensTheShell() throws Exception {
        // Extras with the gcm.notification. prefix make this a notification message, whose title
        // and body the service shows.
        NotificationManager manager = deliver(new Intent()
                .putExtra("gcm.notification.title", "Parents' evening")
                .putExtra("gcm.notification.body", "Book a slot to meet your student's tutor."));
        assertNotNull(manager.getNotificationChannel("channel_id"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("channel_id", shown.getChannelId());
        assertEquals("Parents' evening", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Book a slot to meet your student's tutor.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent starts the activity it wraps. The next started activity must
        // be MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so a tap brings an existing shell forward
        // instead of stacking a new one.
        shown.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The manifest must declare exactly one service in this package for the messaging action,
        // so deliveries have a single handler.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.torvobex.android"), 0).size());
    }

    @Test
    public void aDataOnlyMessageShowsNoNotification() throws Exception {
        // Plain title and body extras, without the gcm.notification. prefix, make a data-only
        // message, and the service must post nothing for it.
        NotificationManager manager = deliver(new Intent().putExtra("title", "Parents' evening").putExtra("body", "Book a slot."));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
