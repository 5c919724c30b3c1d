package views;

import java.util.WeakHashMap;

/**
 * Missing from the first commit: androidx.core's ViewCompat as app.json.MultiCallback reads it: viewMap
 * is its per-view animator map, the same map as coreview.ViewCompat.viewPropertyAnimatorMap.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = coreview.ViewCompat.viewPropertyAnimatorMap;

    private ViewHelper() {
    }
}
