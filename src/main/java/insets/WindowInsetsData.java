package insets;

import androidx.core.view.WindowInsetsCompat;

import viewcompat.WindowInsetsWrapper;

/**
 * Stand-in for androidx.core's WindowInsetsCompat under a second name SlotPair
 * writes; it is viewcompat.WindowInsetsWrapper (the served class).
 */
public class WindowInsetsData extends WindowInsetsWrapper {
    public WindowInsetsData(WindowInsetsCompat insets) {
        // Only wraps the given insets; no values are changed here.
        super(insets);
    }
}
