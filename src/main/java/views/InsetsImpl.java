package views;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl (package-private in the
 * served jar); it answers for the insets it belongs to.
 */
public final class InsetsImpl {
    private final WindowInsetsCompat insets;

    /**
     * Package-private, so only classes in views, such as InsetsSnapshot, create one.
     */
    InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        // Reads the wrapped insets on each call, so it follows their consumed state.
        return insets.isConsumed();
    }
}
