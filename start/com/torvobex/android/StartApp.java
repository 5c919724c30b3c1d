/*
 * Runs the app's launcher screen end to end under Robolectric against a local stub server, then
 * prints and saves what it shows. The class setup starts the server and publishes its base URL as
 * the torvobex.server system property before any activity is built, and the class teardown stops
 * it. The test pumps the main looper for about five seconds, reports the startup video as
 * finished, and follows an activity the launcher started, if any. It then walks that screen's
 * views for visible text and renders the screen to a PNG.
 */
package com.torvobex.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvobex.android.startup.StartupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: brings up the stub server, then runs the real App and the launcher activity
 * under Robolectric, and reports the screen reached (activity, visible text, target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Integer.getInteger falls back to 0 when stub.port is unset or not a number, so the
        // actual address is read back through baseUrl.
        server = StubServer.start(Integer.getInteger("stub.port", 0));
        // Set before the test builds any activity, so code that reads this property during startup
        // finds the stub server.
        System.setProperty("torvobex.server", server.baseUrl());
        System.out.println("Stub server on " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Robolectric does not install the manifest's providers; this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class,
                "com.torvobex.android.lifecycle-process");
        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // The settings fetch runs off the main thread; let its result and the screens it starts land.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds of 100 ms give the background fetch about five seconds of real time,
            // and idling after each sleep runs whatever it posted to the main thread in the
            // meantime.
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Robolectric plays no media: the clip's end is reported as the player would report it.
        shadowOf(launcher.getContentBinding().getStartupVideoView()).getOnCompletionListener().onCompletion(null);
        // Runs any main-thread work the completion listener queued before the started activity is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Null when the launcher started no activity, in which case the launcher itself is the
        // screen reported.
        android.content.Intent next = shadowOf(launcher).getNextStartedActivity();
        android.app.Activity shown = launcher;
        if (next != null) {
            // The class is loaded by name from the Intent's component and built with that same
            // Intent so its extras reach it; asSubclass throws ClassCastException if the named
            // class is not an Activity.
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        View root = shown.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Screen reached: " + shown.getClass().getName());
        if (shown == launcher) {
            System.out.println("Startup state: " + launcher.getViewModel().state.getValue().getClass().getSimpleName());
        }
        System.out.println("Visible text: " + text.toString().trim());
        // A fixed 1080 by 1920 pass makes the capture size independent of the emulated display,
        // and the bitmap below uses the same size so nothing is cropped.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    /**
     * Walks depth first, so text comes out in view-tree order with each piece followed by " | ",
     * and a view that is not VISIBLE is skipped together with all of its children.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
