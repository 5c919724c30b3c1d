package app.navigationbar;

import android.content.Context;
import android.view.View;

import app.badge.BadgeOverlay;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Stand-in for Material's NavigationBarItemView as LayoutChangeListener's badge
 * branch reads it: iconView is the item's icon, badge the badge shown over it (null when none).
 */
public abstract class NavigationItemView extends NavigationBarItemView {
    /**
     * Looked up in the field initializer, which runs after the superclass constructor; null if the
     * inflated layout lacks that id.
     */
    public final View iconView = findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
    public BadgeOverlay badge;

    public NavigationItemView(Context context) {
        super(context);
    }
}
