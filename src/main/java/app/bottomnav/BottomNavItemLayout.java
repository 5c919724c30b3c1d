/*
 * Item view for a navigation bar that hands fixed resource ids for its item layout and default
 * margin to the NavigationBarItemView base.
 */
package app.bottomnav;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class BottomNavItemLayout extends NavigationBarItemView {

    @Override
    public int getItemLayoutResId() {
        return 2131558443;
    }

    @Override
    public int getItemDefaultMarginResId() {
        return 2131165295;
    }



    public BottomNavItemLayout(Context context) {
        super(context);
    }
}
