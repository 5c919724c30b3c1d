package p2;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Missing from the first commit: Material's NavigationBarView.OnItemReselectedListener under its
 * shortened name (BottomNavItemConfig extends it).
 */
public interface f_2 extends NavigationBarView.OnItemReselectedListener {
}
