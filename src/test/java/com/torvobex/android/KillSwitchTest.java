package com.torvobex.android;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.torvobex.android.startup.StartupActivity;
import com.torvobex.android.util.Settings;
import com.torvobex.android.util.killswitch.KillSwitchStatus;
import com.torvobex.android.util.killswitch.MaintenanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import events.KillSwitchEvent;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The kill switch from the served remote config (maintenance, soft and hard update, no entry, bad JSON), the rules
 * it rests on, the offline bar, and the generic web page's settings and URL mappings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KillSwitchTest.PlayStore.class)
public class KillSwitchTest extends AppRun {
    /**
     * The Play Store page for this app's package, which both update dialogs' positive buttons are
     * expected to open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.torvobex.android";

    /**
     * Stands in for the Play Store's update service, which the Play app-update library reaches only when the
     * verified Play Store is installed: a test that sets {@code answer} gets the library's own FakeAppUpdateManager;
     * otherwise the real manager runs, and with no Play Store here its update check fails.
     */
    @Implements(AppUpdateManagerFactory.class)
    public static class PlayStore {
        /**
         * Static, so it outlives a test; freshConfig clears it so one test's fake never answers in
         * the next.
         */
        static FakeAppUpdateManager answer;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // directlyOn runs the real factory rather than this shadow again, which would
            // otherwise recurse into this method.
            return answer != null ? answer
                    : Shadow.directlyOn(AppUpdateManagerFactory.class, "create", ClassParameter.from(Context.class, context));
        }
    }

    /** Remote config is fetched at most every 30 minutes from one address: each test serves its own. */
    @Before
    public void freshConfig() {
        newServer();
        // Without this, a fake set by an earlier test would offer or deny updates here.
        PlayStore.answer = null;
        // Resets the status so that until() in start() cannot be satisfied by a status left over
        // from an earlier test.
        Settings.INSTANCE.getKillSwitchEvents().setValue(new KillSwitchEvent(KillSwitchStatus.ACTIVE));
    }

    private static void newServer() {
        server.stop();
        // Port 0 takes a free port, so every call gives a new base URL and the app's fetch
        // throttle does not apply to it.
        server = StubServer.start(0);
        // The app reads the server address from this property, so it must be set before the next
        // fetch.
        System.setProperty("torvobex.server", server.baseUrl());
    }

    /** Serves the data file's config with these values changed, from a new address, so the next fetch reads them. */
    private static void serve(String config) throws Exception {
        newServer();
        post(server, "/admin/config", config);
    }

    private static KillSwitchStatus status() {
        return Settings.INSTANCE.getKillSwitchEvents().getValue().getType();
    }

    /**
     * Serves the config values, starts the app as its launcher does, brings it to the foreground (which fetches the
     * config and evaluates the kill switch; Robolectric's ProcessLifecycleOwner outlives a test) and waits for the status.
     */
    private static StartupActivity start(String config, KillSwitchStatus expected) throws Exception {
        serve(config);
        StartupActivity startup = open(StartupActivity.class, null);
        ((App) RuntimeEnvironment.getApplication()).movedToForeground();
        // The fetch runs off the main thread, so the status is polled rather than read at once.
        until(() -> status() == expected);
        // Runs the dialogs and navigation that the new status posts to the main looper before any
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return startup;
    }

    /** The status the served config gives, through the app's fetch and evaluation. */
    private static KillSwitchStatus evaluate(String config) throws Exception {
        serve(config);
        // Waits for the suspending fetch to finish, so the evaluation below reads the new config.
        AppRun.suspending(continuation -> Settings.INSTANCE.fetch(continuation));
        // Fetching alone does not change the status; this evaluation sets it from the fetched
        // config.
        Settings.updateKillSwitchStatus();
        return status();
    }

    /** KillSwitch entries as the served config writes them: version, soft, hard. */
    private static String entry(String version, boolean soft, boolean hard) {
        // soft and hard are written as bare JSON booleans: entry("1.7.0", true, false) gives
        // {"version": "1.7.0", "soft": true, "hard": false}.
        return "{\"version\": \"" + version + "\", \"soft\": " + soft + ", \"hard\": " + hard + "}";
    }

    private static String versions(String... entries) {
        return "{\"KillSwitch\": {\"versions\": [" + String.join(", ", entries) + "]}}";
    }

    /** Presses a button of the dialog shown last; its handler runs on the main looper. */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Play answers that no update is available. */
    private static void noUpdateOffered() {
        // A new FakeAppUpdateManager reports no update available until setUpdateAvailable is
        // called.
        PlayStore.answer = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
    }

    /** With no update offered by Play, the kill switch entry's dialog shows, with this title. */
    private static StartupActivity dialogFor(String entry, KillSwitchStatus expected, String title) throws Exception {
        noUpdateOffered();
        StartupActivity startup = start(versions(entry), expected);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(title));
        return startup;
    }

    /** Play offers an update (version 2) and the served config turns in-app updates on, with this kill switch entry. */
    private static StartupActivity updateOffered(String entry, KillSwitchStatus expected) throws Exception {
        noUpdateOffered();
        PlayStore.answer.setUpdateAvailable(2);
        // substring(1) drops the opening brace of versions(), so both keys join into one object:
        // {"UseInAppUpdates": true, "KillSwitch": {...}}.
        return start("{\"UseInAppUpdates\": true, " + versions(entry).substring(1), expected);
    }

    @Test
    public void maintenanceShowsTheMaintenancePage() throws Exception {
        StartupActivity startup = start("{\"MaintenanceEnabled\": true}", KillSwitchStatus.DOWN);
        // The start-up screen's next screen is the maintenance page, not the login or main screen.
        Intent next = started(startup);
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
        MaintenanceActivity page = open(MaintenanceActivity.class, next);
        assertEquals("Down for maintenance", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.message)).getText().toString().startsWith("We are making"));
    }

    @Test
    public void softKillWithNoUpdateOfferedAsksToUpdateOrNot() throws Exception {
        StartupActivity startup = dialogFor(entry("1.7.0", true, false), KillSwitchStatus.SOFT_KILL, "Update available");
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog; the null below shows that nothing was
        // launched.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(started(startup));

        // Once acted on, the same event shows nothing on the next screen.
        open(StartupActivity.class, null);
        // Lets the new screen's observers run, so a second dialog would appear here if the event
        // were still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void softKillUpdateButtonOpensTheAppStore() throws Exception {
        StartupActivity startup = dialogFor(entry("1.7.0", true, false), KillSwitchStatus.SOFT_KILL, "Update available");
        assertEquals("Update", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, started(startup).getDataString());
    }

    @Test
    public void softKillWithoutAPlayStoreIsSkipped() throws Exception {
        start(versions(entry("1.7.0", true, false)), KillSwitchStatus.SOFT_KILL);
        // Without a Play Store, the soft-kill event is marked handled and no dialog is shown.
        assertFalse(Settings.INSTANCE.getKillSwitchEvents().getValue().getPending());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void softKillDownloadsInTheAppAndOffersARestart() throws Exception {
        StartupActivity startup = updateOffered(entry("1.7.0", true, false), KillSwitchStatus.SOFT_KILL);
        FakeAppUpdateManager play = PlayStore.answer;
        // The fake drives the flexible flow in this order; the app shows its restart bar only
        // after the download completes.
        assertTrue(play.isConfirmationDialogVisible());
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = startup.getWindow().getDecorView();
        assertEquals("An update has been downloaded.",
                ((TextView) decor.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        TextView restart = decor.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Restart", restart.getText().toString());
        restart.performClick();
        // Tapping Restart completes the update, which the fake shows as its install splash screen.
        assertTrue(play.isInstallSplashScreenVisible());
    }

    @Test
    public void hardKillWithNoUpdateOfferedBlocksWithTheUpdateDialog() throws Exception {
        StartupActivity startup = dialogFor(entry("1.7.0", false, true), KillSwitchStatus.HARD_KILL, "Update required");
        assertFalse(shadowOf(dialog()).isCancelable());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, started(startup).getDataString());
    }

    @Test
    public void hardKillStartsTheImmediateUpdateWhereOffered() throws Exception {
        StartupActivity startup = updateOffered(entry("1.7.0", false, true), KillSwitchStatus.HARD_KILL);
        assertTrue(PlayStore.answer.isImmediateFlowVisible());
        // Leaving the update screen (cancelled) ends the activity.
        startup.onActivityResult(321, 0, null);
        assertTrue(startup.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedUpdateCheckStillBlocksWithTheHardKillDialog() throws Exception {
        // No Play Store here: the real update library's check fails and KillSwitchFailureListener takes over.
        StartupActivity startup = start(versions(entry("1.7.0", false, true)), KillSwitchStatus.HARD_KILL);
        // The failure listener runs after the update check fails asynchronously, so the test waits
        // for its dialog.
        until(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("This version of the app is no longer supported."));
        assertFalse(shadowOf(dialog()).isCancelable());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, started(startup).getDataString());
    }

    @Test
    public void noEntryForThisVersionIsOnlyLogged() throws Exception {
        // Only an entry for 1.6.0 is served, so this app version has no entry: the status is
        // UNKNOWN and nothing is shown or started.
        StartupActivity startup = start(versions(entry("1.6.0", false, true)), KillSwitchStatus.UNKNOWN);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(started(startup));
    }

    @Test
    public void malformedKillSwitchIsRecordedAndReadAsNoEntries() throws Exception {
        // KillSwitch is given as the string {"versions": [, cut off and not an object, so mapping
        // it fails and no entries are read.
        assertEquals(KillSwitchStatus.UNKNOWN, evaluate("{\"KillSwitch\": \"{\\\"versions\\\": [\"}"));
        // The mapping error reaches crash reporting, which logs under this tag at ERROR.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.type == Log.ERROR
                && log.throwable instanceof com.torvobex.android.tracking.JsonMappingException));
    }

    @Test
    public void hardWinsOverSoft() throws Exception {
        // With both flags true in one entry, the hard kill is the status.
        assertEquals(KillSwitchStatus.HARD_KILL, evaluate(versions(entry("1.7.0", true, true))));
    }

    /** The fallback version is the code's "1.7.0".substringBefore("1.7.0"), the empty string; an exact entry wins. */
    @Test
    public void theFallbackVersionEntryCountsOnlyWithoutAnExactOne() throws Exception {
        assertEquals(KillSwitchStatus.HARD_KILL, evaluate(versions(entry("", false, true))));
        // The exact 1.7.0 entry (soft) wins over the fallback entry (hard), so the result is
        // SOFT_KILL and not HARD_KILL.
        assertEquals(KillSwitchStatus.SOFT_KILL,
                evaluate(versions(entry("", false, true), entry("1.7.0", true, false))));
    }

    @Test
    public void aVersionEntryOverridesMaintenance() throws Exception {
        // substring(1) joins the two keys into one object; the matching entry decides the status
        // despite maintenance.
        assertEquals(KillSwitchStatus.SOFT_KILL, evaluate("{\"MaintenanceEnabled\": true, " + versions(entry("1.7.0", true, false)).substring(1)));
        // With KillSwitch present but its versions list empty, the status is UNKNOWN even though
        // maintenance is on.
        assertEquals(KillSwitchStatus.UNKNOWN, evaluate("{\"MaintenanceEnabled\": true, \"KillSwitch\": {\"versions\": []}}"));
    }

    @Test
    public void goingOfflineShowsTheOfflineBarUntilOk() throws Exception {
        StartupActivity startup = start("{\"MaintenanceEnabled\": false}", KillSwitchStatus.ACTIVE);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback the app has registered is told the network was lost, so whichever
        // one shows the bar receives it.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(startup.snackbar);
        View bar = startup.snackbar.getView();
        assertTrue(texts(bar).contains("Check your internet connection and try again."));
        TextView ok = bar.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(startup.snackbar.isShownOrQueued());
    }

    @Test
    public void theGenericWebPageTakesItsSettingsAndKeepsMappedLinksInTheApp() throws Exception {
        com.torvobex.android.util.CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = open(MainActivity.class, startAndPlayVideo());
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        args.putString("url", "https://example.com/tests/algebra");
        nav.navigate(R.id.webViewFragment, args);
        until(() -> main.findViewById(R.id._webView) != null);
        WebView web = main.findViewById(R.id._webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // true means the app's client takes over this mapped path on the stub server instead of
        // the WebView loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/account/payments"));
        // false means the WebView loads an unmapped link itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/other"));
    }
}
