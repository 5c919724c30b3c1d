package insets;

import android.view.View;

import viewcompat.WindowInsetsWrapper;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under a second name
 * SlotPair implements (applyWindowInsets gives the insets left after the view applied them); it is
 * viewcompat.InsetsListener, whose method hands on to it.
 */
public interface InsetsListener extends viewcompat.InsetsListener {
    WindowInsetsData applyWindowInsets(View view, WindowInsetsData insets);

    @Override
    default WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // Plain insets are wrapped, and insets already of this type pass through, so implementers
        // always receive WindowInsetsData.
        return applyWindowInsets(view, insets instanceof WindowInsetsData ? (WindowInsetsData) insets : new WindowInsetsData(insets));
    }
}
