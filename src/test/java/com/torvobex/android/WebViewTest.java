/*
 * Covers pages the app shows in its own WebView: a test result's link, a mapped payments link
 * inside a page, and the book purchase page, which leaves ten seconds after the thank-you page.
 * Tests sign in as the student through the Google sign-in client and start the app through the
 * first-run video. They reach a page either by clicking rows on the progress tab and then in the
 * results list, or by navigating straight to OpenBookPurchase. The loaded helper waits for the web
 * view destination and then reads the URL last handed to the WebView from Robolectric's shadow.
 */
package com.torvobex.android;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.books.directions.OpenBookPurchase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The in-app web pages: a test result's link and the book purchase page open with their URL handed to the WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest extends AppRun {
    private static MainActivity asStudent() throws Exception {
        // The client is built before the account is read from an intent that carries the student's
        // token.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra("googleSignInAccount.idToken", "student-token-2001"));
        return AppRun.open(MainActivity.class, AppRun.startAndPlayVideo());
    }

    /** Clicks the first row of the list whose texts contain label. */
    private static void click(MainActivity main, int list, String label) throws Exception {
        // Waits for the label, so a row bound later than the list itself can still be found. If no
        // row holds the label after the wait, the method returns without clicking.
        AppRun.until(() -> main.findViewById(list) != null
                && ProgressTest.texts(main.findViewById(list)).contains(label));
        RecyclerView rows = main.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Texts are read from a single row, so only the row holding the label is clicked, the
            // first one if several match.
            if (ProgressTest.texts(rows.getChildAt(i)).contains(label)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
    }

    private static String loaded(MainActivity main, NavController nav, int destination) throws Exception {
        // The WebView exists only once the destination's view has been created, hence both
        // conditions.
        AppRun.until(() -> nav.getCurrentDestination().getId() == destination && main.findViewById(R.id._webView) != null);
        return shadowOf((WebView) main.findViewById(R.id._webView)).getLastLoadedUrl();
    }

    /** Opens the student's test results from the progress tab and clicks the result named name. */
    private static MainActivity clickTestResult(String name) throws Exception {
        MainActivity main = asStudent();
        main.getContentBinding().bottomNavigationView.setSelectedItemId(R.id.progress);
        click(main, R.id.progressRecyclerView, "Tests");
        click(main, R.id.resultsRecyclerView, name);
        return main;
    }

    @Test
    public void aTestResultsLinkOpensInTheWebView() throws Exception {
        MainActivity main = clickTestResult("Algebra check-in");
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        // The result's link reaches the WebView unchanged.
        assertEquals("https://example.com/tests/algebra", loaded(main, nav, R.id.webViewFragment));
    }

    @Test
    public void aTestResultWithoutALinkOpensNothing() throws Exception {
        MainActivity main = clickTestResult("Equations quiz");
        // Running queued main-thread work gives any navigation the chance to happen; still being
        // on resultsFragment shows that none did.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.resultsFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void aMappedLinkInAPageOpensThePaymentsTabOnce() throws Exception {
        MainActivity main = clickTestResult("Algebra check-in");
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        loaded(main, nav, R.id.webViewFragment);
        WebView web = main.findViewById(R.id._webView);
        // Calls the client's shouldOverrideUrlLoading directly, as a link inside the page would,
        // with the server's payments path; the app must answer by opening the Payments tab.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "/account/payments");
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.payments);
        // Back from Payments must end on Profile, not on Payments again and not back in the web
        // page.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRun.until(() -> nav.getCurrentDestination().getId() == R.id.profile);
    }

    @Test
    public void theBookPurchasePageGoesBackTenSecondsAfterTheThankYouPage() throws Exception {
        MainActivity main = asStudent();
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment);
        String url = server.baseUrl() + "/pay/books?studentID=2001";
        // Navigates straight to the purchase destination with the URL as its argument, skipping
        // the books screen.
        nav.navigate(new OpenBookPurchase(url));
        assertEquals(url, loaded(main, nav, R.id.customWebViewFragment));

        WebView web = main.findViewById(R.id._webView);
        String thanks = server.baseUrl() + "/vital-source-thank-you";
        // Robolectric's WebView keeps no history of its own: the purchase page, then the thank-you page.
        shadowOf(web).pushEntryToHistory(url);
        // The purchase page is pushed first and the thank-you page second, so the history has two
        // entries with the thank-you page current.
        shadowOf(web).pushEntryToHistory(thanks);
        // Reporting the thank-you page as finished starts the delayed return.
        shadowOf(web).getWebViewClient().onPageFinished(web, thanks);
        // After nine of the ten seconds the page is still shown. One more second on the main
        // looper's clock runs the delayed step, which leaves for Profile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(R.id.customWebViewFragment, nav.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.profile, nav.getCurrentDestination().getId());
    }
}
