package scrollbar;

import android.animation.ValueAnimator;

/**
 * Stand-in for recyclerview's FastScroller as its hide runnable (app.runner.TaskRunnable case 17)
 * reads it: animationState (0 hidden, 1 showing, 2 shown, 3 hiding) and the show/hide animator.
 */
public class ScrollIndicator {
    public int animationState;
    /**
     * The animator runs from 0f to 1f; what each value means depends on animationState.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
