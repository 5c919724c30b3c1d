package p2;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Missing from the first commit: Material's NavigationBarView.OnItemSelectedListener under its
 * shortened name (BottomNavConfig extends it).
 */
public interface g_2 extends NavigationBarView.OnItemSelectedListener {
}
