package app.widget;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

/**
 * Stand-in for AppCompat's ViewUtils.isLayoutRtl under the name
 * LayoutChangeListener calls.
 */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    /**
     * Delegates to ViewUtils.isLayoutRtl, which reads the view's resolved layout direction.
     */
    public static boolean isRtl(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
