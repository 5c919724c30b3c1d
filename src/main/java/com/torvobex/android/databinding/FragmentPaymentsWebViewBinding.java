/*
 * Binds fragment_payments_web_view: the payment page's WebView is found once under a FrameLayout
 * root, and getRoot returns that root so the caller can attach it.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.torvobex.android.R;

/**
 * Binding of fragment_payments_web_view: the payment page's web view.
 */
public final class FragmentPaymentsWebViewBinding implements binding.RootBinding {
    public final FrameLayout rootView;
    public final WebView paymentsWebView;

    public FragmentPaymentsWebViewBinding(View root) {
        this.rootView = (FrameLayout) root;
        // findViewById returns null if the layout has no view with this id, and a view that is not
        // a WebView fails the field's cast.
        this.paymentsWebView = root.findViewById(R.id.paymentsWebView);
    }

    public static FragmentPaymentsWebViewBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentPaymentsWebViewBinding(layoutInflater.inflate(R.layout.fragment_payments_web_view, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
