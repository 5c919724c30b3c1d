package widgets;

import android.view.View;

/**
 * Stand-in for Material's SwipeDismissBehavior.OnDismissListener as app.json.MultiCallback
 * implements it: onDismiss.
 */
public interface SwipeDismissListener {
    /**
     * Called with the view that was dismissed.
     */
    void onDismiss(View view);
}
