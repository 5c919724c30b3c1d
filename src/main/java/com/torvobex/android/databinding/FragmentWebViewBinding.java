/*
 * Binds fragment_web_view: the WebView is found under a root of any View class, so no cast is made
 * on the root, and getRoot returns it as is.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.torvobex.android.R;

/**
 * Binding of fragment_web_view: the page's web view (WebViewFragment); CustomWebViewFragment
 * looks its views up by hand.
 */
public final class FragmentWebViewBinding implements binding.RootBinding {
    public final View rootView;
    public final WebView genericWebView;

    public FragmentWebViewBinding(View root) {
        this.rootView = root;
        // The field is named genericWebView, but the id looked up is _webView, so a layout change
        // must keep that id.
        this.genericWebView = root.findViewById(R.id._webView);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentWebViewBinding(layoutInflater.inflate(R.layout.fragment_web_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
