package views;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Missing from the first commit: androidx.core's ViewCompat as app.json.ApiClient reads it: viewMap
 * is its per-view animator map (private in the served class).
 */
public final class ViewHelper {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}
