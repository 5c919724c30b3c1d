package app.bottomnav;

import p2.g_2;

/**
 * Marker type over g_2 that adds no members.
 */
public interface BottomNavConfig
        extends g_2
{
}
