package p2;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * Missing from the first commit: Material's NavigationBarMenuView under its shortened name
 * (BottomNavMenuLayout extends it).
 */
public abstract class e extends NavigationBarMenuView {
    public e(Context context) {
        super(context);
    }
}
