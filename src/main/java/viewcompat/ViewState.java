package viewcompat;

import java.util.WeakHashMap;

/**
 * Missing from the first commit: androidx.core's ViewCompat per-view state (its map from a view to the
 * animator made for it), which ViewCompat's callers initialise by reading it; the same map as
 * coreview.ViewCompat.viewPropertyAnimatorMap.
 */
public final class ViewState {
    public static final WeakHashMap registry = coreview.ViewCompat.viewPropertyAnimatorMap;

    private ViewState() {
    }
}
