package viewcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Missing from the first commit: Material's AppBarLayout with the members its insets listener writes,
 * under their shortened names (the served ones are private): p the last insets, z the status-bar
 * foreground, getTopInset the top inset of p.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public WindowInsetsWrapper p;
    public Drawable z;

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStatusBarForeground(Drawable drawable) {
        super.setStatusBarForeground(drawable);
        z = drawable;
    }

    public int getTopInset() {
        return p != null ? p.getSystemWindowInsetTop() : 0;
    }
}
