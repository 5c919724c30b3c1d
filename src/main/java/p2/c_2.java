package p2;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Missing from the first commit: Material's NavigationBarItemView under its shortened name
 * (BottomNavItemLayout extends it).
 */
public abstract class c_2 extends NavigationBarItemView {
    public c_2(Context context) {
        super(context);
    }
}
