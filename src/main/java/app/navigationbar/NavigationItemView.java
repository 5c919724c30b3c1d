package app.navigationbar;

import android.content.Context;
import android.view.View;

import app.badge.BadgeOverlay;

import p2.c_2;

/**
 * Stand-in for Material's NavigationBarItemView as LayoutChangeListener's badge
 * branch reads it: iconView is the item's icon, badge the badge shown over it (null when none).
 */
public abstract class NavigationItemView extends c_2 {
    public final View iconView = findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
    public BadgeOverlay badge;

    public NavigationItemView(Context context) {
        super(context);
    }
}
