package com.torvobex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.startup.StartupActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the tests: the stub server for each test class, the main looper and the activities, as the app's start uses them. */
abstract class AppRun {
    /**
     * One server is shared by all tests of a class. resetState puts its data back before each
     * test.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        // Set before any test in the class opens an activity.
        System.setProperty("torvobex.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void destroyActivities() {
        // true destroys every activity the test opened, whether it is finishing or not.
        destroy(true);
    }

    /** Every test starts from the stub server's data file, signed out, with no started activity left over. */
    @Before
    public void resetState() throws Exception {
        post(server, "/admin/reset", "{}");
        network.ApiHolder.setToken("");
        // Drains the started-activity queue, so later checks see only this test's launches.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Robolectric does not install the manifest's providers; this one starts ProcessLifecycleOwner. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                "com.torvobex.android.lifecycle-process");
    }

    /** Runs the main looper while requests run off it, until the condition holds (at most 30 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds with a 100 ms sleep give the 30 s limit. The sleep lets work on other threads
        // move on.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Finishing activities are destroyed in every round, as the system would do.
            destroy(false);
            Thread.sleep(100);
        }
        // One more idle and check after the loop, so a condition that turned true during the last
        // sleep still passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Starts the app as its launcher does and reports the startup clip's end; returns the screen it opens. */
    static Intent startAndPlayVideo() throws Exception {
        StartupActivity startup = AppRun.open(StartupActivity.class, null);
        // The clip's end is reported only after the view model has a first state.
        AppRun.until(() -> startup.getViewModel().state.getValue() != null);
        VideoView video = startup.getContentBinding().getStartupVideoView();
        // Robolectric plays no video, so the completion is fired by hand. The MediaPlayer argument
        // is null.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        AppRun.until(() -> AppRun.started(startup) != null);
        // started() peeks, so the intent stays queued for later checks.
        return AppRun.started(startup);
    }

    /** Signs student 2001 in with its Google token, starts the app and selects the tab. */
    static MainActivity studentTab(int tab) throws Exception {
        // The client and the task returned here are not kept. Only the side effects of these calls
        // matter.
        com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(org.robolectric.RuntimeEnvironment.getApplication(),
                com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN);
        com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(
                new Intent().putExtra("googleSignInAccount.idToken", "student-token-2001"));
        MainActivity main = open(MainActivity.class, startAndPlayVideo());
        main.getContentBinding().bottomNavigationView.setSelectedItemId(tab);
        return main;
    }

    /** The rows the profile tab shows once its load has finished. */
    static int profileRows(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.profileRecyclerView);
        // Gives 0 while the profile list is not yet in the layout, so until() can poll this before
        // the tab shows.
        return rows == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** All the texts a view shows (a list row's, for example). */
    static String texts(View view) {
        // A TextView ends the walk. Any other view adds each child's text followed by '|', so a
        // row showing "A" and "B" gives "A|B|". A view that is neither gives "".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return all.toString();
    }

    /** The list of the top screen or sheet in the activity's nav host, once it shows rows. */
    static RecyclerView shownList(androidx.fragment.app.FragmentActivity activity, int navHost) throws Exception {
        java.util.List<androidx.fragment.app.Fragment> shown = activity.getSupportFragmentManager().findFragmentById(navHost)
                .getChildFragmentManager().getFragments();
        // The last child fragment is the topmost one, whether a screen or a sheet.
        androidx.fragment.app.Fragment top = shown.get(shown.size() - 1);
        // A dialog fragment's content lives in its dialog window, not in the fragment's view.
        View view = top instanceof androidx.fragment.app.DialogFragment
                ? ((androidx.fragment.app.DialogFragment) top).requireDialog().getWindow().getDecorView() : top.requireView();
        RecyclerView list = (RecyclerView) ProfileTest.findRecycler(view);
        until(() -> list.getChildCount() > 0);
        return list;
    }

    /** The shown row or tile of a list whose texts hold the given text, scrolled into view if need be. */
    static View row(RecyclerView list, String text) {
        // Rows already laid out are checked first. Then every position is checked in turn, because
        // an off-screen row has no view until it is scrolled to.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Idling lets the scroll lay the row out before its holder is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
            if (shown != null && texts(shown.itemView).contains(text)) return shown.itemView;
        }
        // The message lists the texts of the rows currently shown.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The activity the given one started last, or null. */
    static Intent started(Activity activity) {
        // peek leaves the intent in the queue, so repeated calls return it again.
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Runs a suspend call off the main thread, as the app's coroutines do, while the main looper runs. */
    static Object suspending(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call) throws Exception {
        // runBlocking runs on its own thread, so the main looper stays free for until() to pump.
        // The lambda hands the coroutine's continuation to the suspend call.
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(() -> kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation)));
        new Thread(task).start();
        until(task::isDone);
        // If the call threw, get rethrows its exception wrapped in an ExecutionException.
        return task.get();
    }

    /** Drives the stub server's admin routes (reset, expire-sessions, state). */
    static void post(StubServer server, String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The body is written before getResponseCode, which is what sends the request.
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Any status other than 200 fails the test, with the path as the message.
        assertTrue(path, c.getResponseCode() == 200);
        c.disconnect();
    }

    static String get(StubServer server, String path) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
            // readAllBytes needs Java 9 or later.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Every activity open() starts, kept so destroy() can take it through the rest of its
     * lifecycle.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in that order.
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** As Android does: finished activities are destroyed; at a test's end, all of them. */
    static void destroy(boolean all) {
        // Removing through the iterator keeps the loop valid while destroyed controllers are
        // dropped.
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<?>> i = opened.iterator(); i.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<?> controller = i.next();
            if (all || controller.get().isFinishing()) {
                // Pause, stop and destroy, in the order Android uses.
                controller.pause().stop().destroy();
                i.remove();
            }
        }
    }
}
