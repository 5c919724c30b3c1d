package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's WindowInsetsCompat under this name; it is the served
 * one.
 */
public class WindowInsetsWrapper extends WindowInsetsCompat {
    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        // Takes its state from the given insets through the superclass constructor.
        super(insets);
    }
}
