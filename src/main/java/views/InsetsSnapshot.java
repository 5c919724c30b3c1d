package views;

import androidx.core.view.WindowInsetsCompat;

/**
 * Missing from the first commit: androidx.core's WindowInsetsCompat as the merged CoordinatorLayout
 * insets listener (app.json.ApiClient) reads it: topInset() is getSystemWindowInsetTop() and impl
 * is its inner Impl, which the served class keeps private.
 */
public class InsetsSnapshot extends WindowInsetsCompat {
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        super(insets);
        this.impl = new InsetsImpl(this);
    }

    public int topInset() {
        return getSystemWindowInsetTop();
    }
}
