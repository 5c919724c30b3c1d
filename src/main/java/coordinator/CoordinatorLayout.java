package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import views.InsetsSnapshot;

/**
 * Stand-in for coordinatorlayout's CoordinatorLayout as its insets listener (app.json.MultiCallback)
 * writes it. The served class keeps the last insets and the draw-status-bar flag private; here they
 * are lastInsets and drawStatusBarBackground. Children get ChildParams, which the listener reads.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public InsetsSnapshot lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChildParams generateLayoutParams(AttributeSet attrs) {
        // Every route that makes child params returns ChildParams, so the insets listener can cast
        // any child's params.
        return new ChildParams(super.generateLayoutParams(attrs));
    }

    @Override
    protected ChildParams generateDefaultLayoutParams() {
        return new ChildParams(super.generateDefaultLayoutParams());
    }

    @Override
    protected ChildParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildParams(super.generateLayoutParams(p));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params fail this check, and ViewGroup then replaces them through
        // generateLayoutParams(p), wrapping them in ChildParams.
        return p instanceof ChildParams && super.checkLayoutParams(p);
    }
}
