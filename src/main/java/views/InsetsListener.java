package views;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener over InsetsSnapshot,
 * the form app.json.MultiCallback implements; served insets are handed on wrapped.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Snapshots pass through as they are. Other insets are wrapped first, so the
        // snapshot-typed method always receives an InsetsSnapshot.
        return onApplyWindowInsets(view, insets instanceof InsetsSnapshot ? (InsetsSnapshot) insets : new InsetsSnapshot(insets));
    }
}
