package edges;

import android.view.View;

import insets.WindowInsetsData;
import padding.ViewPadding;

/**
 * Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener as SlotPair calls it: applies
 * the insets to the view, given its padding from before any insets.
 */
public interface InsetsApplier {
    /**
     * The padding comes from before any insets, so each apply starts from the same base.
     */
    WindowInsetsData apply(View view, WindowInsetsData insets, ViewPadding initialPadding);
}
