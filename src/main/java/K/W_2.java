package K;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Missing from the first commit: androidx.core's ViewCompat under its shortened name (its statics
 * are ViewCompat's); a is ViewCompat's map of views to their property animators, which the callers
 * only read.
 */
public final class W_2 extends ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private W_2() {
    }

    /** ViewCompat.setAccessibilityPaneTitle. */
    public static void l(View view, CharSequence title) {
        ViewCompat.setAccessibilityPaneTitle(view, title);
    }
}
