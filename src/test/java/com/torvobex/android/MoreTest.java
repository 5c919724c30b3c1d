/*
 * Robolectric tests that sign a parent in, open the More tab and check what the stub server's menu
 * turns into: its rows, the error view when the menu state is an empty array, and which intent a
 * tapped row starts. moreTab is the shared entry point for every test. tap clicks a row and takes
 * the intent it started. installAppFor makes a VIEW intent for one link resolvable, so the link
 * test can add resolvers one at a time and tap again after each.
 */
package com.torvobex.android;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvobex.android.util.CredentialStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More tab: the served menu's sections and rows, its error view, and the order in which a row's links are tried. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppRun {
    private static MainActivity moreTab() throws Exception {
        CredentialStore.saveCredentials("parent@example.com", "secret1");
        MainActivity main = AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.more);
        // Waits for either outcome, a "Help" row or the visible error group, so the failing-menu
        // test can use the same entry point.
        AppRun.until(() -> main.findViewById(R.id.moreRecyclerView) != null
                && (texts(main.findViewById(R.id.moreRecyclerView)).contains("Help")
                || main.findViewById(R.id.moreErrorGroup).getVisibility() == View.VISIBLE));
        return main;
    }

    /** Lets an app on the device open the given link. */
    private static void installAppFor(String link) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "com.example.viewer";
        app.activityInfo.name = "Viewer";
        // The shadow package manager now answers a VIEW intent with exactly this Uri, so the app
        // sees an installed handler for the link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
    }

    /** Taps the More row with the given title and returns the intent it started. */
    private static Intent tap(MainActivity main, String title) throws Exception {
        RecyclerView rows = main.findViewById(R.id.moreRecyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only laid-out children are searched, and every one whose texts contain the title is
            // clicked.
            if (texts(rows.getChildAt(i)).contains(title)) rows.getChildAt(i).performClick();
        }
        AppRun.until(() -> AppRun.started(main) != null);
        // getNextStartedActivity removes the intent it returns, so each later tap reads its own
        // intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theMenuShowsItsSectionsAndAParentsRows() throws Exception {
        String shown = texts(moreTab().findViewById(R.id.moreRecyclerView));
        assertTrue(shown, shown.contains("Help") && shown.contains("Contact us") && shown.contains("Refer a friend")
                && shown.contains("About"));
    }

    @Test
    public void aFailedMenuRequestShowsTheErrorView() throws Exception {
        // An empty array in place of the menu must put the tab on its error view instead of rows.
        AppRun.post(server, "/admin/state/more", "[]");
        MainActivity main = moreTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.moreErrorGroup).getVisibility());
    }

    @Test
    public void aRowOpensItsAndroidLinkWhenAnAppCanElseItsLinkElseAChooser() throws Exception {
        AppRun.post(server, "/admin/state/more", AppRun.get(server, "/admin/state/more").replaceFirst(
                "(\"link\"\\s*:\\s*\"https://example.com/faq\"[^}]*\"androidLink\"\\s*:\\s*)null", "$1\"example://faq\""));
        MainActivity main = moreTab();
        // No app opens either link: the chooser is offered for the plain link.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new android.content.pm.ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        // With only the chooser resolvable, starting it succeeds while neither link has a handler.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        Intent offered = tap(main, "Frequently asked questions");
        assertEquals(Intent.ACTION_CHOOSER, offered.getAction());
        // The chooser wraps the plain web link, not the Android link.
        assertEquals("https://example.com/faq", ((Intent) offered.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        installAppFor("https://example.com/faq");
        assertEquals("https://example.com/faq", tap(main, "Frequently asked questions").getDataString());
        installAppFor("example://faq");
        // The web link still resolves here, so the Android link wins when both can be opened.
        assertEquals("example://faq", tap(main, "Frequently asked questions").getDataString());
    }
}
