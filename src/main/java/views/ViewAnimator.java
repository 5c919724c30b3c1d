/*
 * Drives the platform property animator of one view, held through a weak reference so the view can
 * be collected while this object lives. Each call looks the view up again and does nothing once it
 * is gone. setListener turns the platform Animator callbacks into ViewAnimatorListener calls that
 * receive the view instead of the animation.
 */
package views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for androidx.core's ViewPropertyAnimatorCompat as ViewAnimatorSet uses
 * it (the served one hides its view and constructor): the animator of one view, held weakly.
 */
public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public void cancel() {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void setDuration(long duration) {
        View view = (View) viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public void setListener(ViewAnimatorListener listener) {
        View view = (View) viewRef.get();
        if (view != null) {
            // The adapter keeps a strong hold on the view captured here for as long as the
            // animator keeps this listener.
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.onAnimationCancel(view);
                }
            });
        }
    }
}
