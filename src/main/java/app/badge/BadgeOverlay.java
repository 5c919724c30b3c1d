package app.badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

/**
 * Stand-in for Material's BadgeDrawable as LayoutChangeListener places it (its
 * bounds, and updateAnchor = updateBadgeCoordinates).
 */
public final class BadgeOverlay {
    public final BadgeDrawable drawable;

    public BadgeOverlay(BadgeDrawable drawable) {
        this.drawable = drawable;
    }

    public void setBounds(Rect bounds) {
        drawable.setBounds(bounds);
    }

    /**
     * Recomputes the badge's coordinates from where anchor sits inside parent.
     */
    public void updateAnchor(View anchor, FrameLayout parent) {
        drawable.updateBadgeCoordinates(anchor, parent);
    }
}
