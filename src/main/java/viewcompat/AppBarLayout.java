package viewcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Stand-in for Material's AppBarLayout with the members its insets listener writes (the served ones
 * are private): lastInsets, statusBarForeground, and getTopInset, the top inset of lastInsets.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public WindowInsetsWrapper lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStatusBarForeground(Drawable drawable) {
        super.setStatusBarForeground(drawable);
        // Set after the super call, so the field always holds the drawable the superclass was just
        // given.
        statusBarForeground = drawable;
    }

    public int getTopInset() {
        // Until insets have been recorded, the top inset counts as 0.
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
