package views;

import android.view.View;

/**
 * Stand-in for androidx.core's ViewPropertyAnimatorListener under the name
 * ViewAnimatorSet uses.
 */
public interface ViewAnimatorListener {
    /**
     * Each callback receives the animated view, not the Animator.
     */
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
