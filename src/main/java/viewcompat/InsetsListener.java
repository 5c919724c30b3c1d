package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener over WindowInsetsWrapper;
 * the served listener method hands on to it.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Insets that are already wrappers pass through as they are. Any other insets are wrapped
        // first, so the wrapper-typed method always gets a wrapper.
        return onApplyWindowInsets(view, insets instanceof WindowInsetsWrapper
                ? (WindowInsetsWrapper) insets : new WindowInsetsWrapper(insets));
    }
}
