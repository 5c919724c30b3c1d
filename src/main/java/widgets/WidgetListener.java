package widgets;

import android.view.View;

/**
 * Missing from the first commit: Material's SwipeDismissBehavior.OnDismissListener as
 * app.json.MultiCallback implements it: hideView = onDismiss.
 */
public interface WidgetListener {
    void hideView(View view);
}
