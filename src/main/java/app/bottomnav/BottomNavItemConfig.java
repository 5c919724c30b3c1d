package app.bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Marker type over NavigationBarView.OnItemReselectedListener that adds no members.
 */
public interface BottomNavItemConfig extends NavigationBarView.OnItemReselectedListener {
}
