package coreview;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat (its statics are ViewCompat's); viewPropertyAnimatorMap is
 * ViewCompat's map of views to their property animators, which the callers only read.
 */
public final class ViewCompat extends androidx.core.view.ViewCompat {
    /**
     * Weak keys: a view held only here can be collected, and its entry goes with it.
     */
    public static final WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {
    }
}
