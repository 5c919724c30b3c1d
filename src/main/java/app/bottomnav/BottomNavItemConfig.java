package app.bottomnav;

import p2.f_2;

/**
 * Marker type over f_2 that adds no members.
 */
public interface BottomNavItemConfig extends f_2 {
}
