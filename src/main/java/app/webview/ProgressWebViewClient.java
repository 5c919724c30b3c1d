/*
 * Shows a progress bar while a WebView page loads, hides it when the page finishes, and keeps
 * every link inside the same WebView. When a finished page's URL contains a fixed marker and the
 * view can go back, it clears the fragment's hasTitle flag and posts a DispatchRunnable for that
 * fragment ten seconds later.
 */
package app.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.checks.ParameterChecks;
import app.runner.DispatchRunnable;

import com.torvobex.android.webview.CustomWebViewFragment;

import kotlin.text.StringsKt;

public final class ProgressWebViewClient extends WebViewClient {

    public final ProgressBar progressBar;
	public final CustomWebViewFragment fragment;

    public ProgressWebViewClient(ProgressBar progressBar, CustomWebViewFragment fragment) {
        this.progressBar = progressBar;
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        ParameterChecks.checkParameterNotNull("view", webView);
        ParameterChecks.checkParameterNotNull("url", url);
        progressBar.setVisibility(View.GONE);

        if (StringsKt.contains(url, "vital-source-thank-you", false) && webView.canGoBack()) {
            // The flag lets the delayed action run only once
            if (this.fragment.hasTitle) {
				this.fragment.hasTitle = false;
                // postDelayed takes milliseconds, so 10000 gives a ten-second delay, and the
                // runnable runs on the view's UI thread.
                webView.postDelayed(new DispatchRunnable(1, this.fragment), 10000);
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
        super.onPageStarted(webView, url, icon);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        ParameterChecks.checkParameterNotNull("view", webView);
        ParameterChecks.checkParameterNotNull("url", url);
        // Loads the URL in this same WebView and returns true, so the WebView does not also
        // continue the original navigation.
        webView.loadUrl(url);
        return true;
    }
}
