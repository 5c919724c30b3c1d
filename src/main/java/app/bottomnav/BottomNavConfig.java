package app.bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Marker type over NavigationBarView.OnItemSelectedListener that adds no members.
 */
public interface BottomNavConfig
        extends NavigationBarView.OnItemSelectedListener
{
}
