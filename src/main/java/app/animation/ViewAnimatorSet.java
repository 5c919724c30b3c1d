/*
 * Runs a group of view animators as one, pushing an optional shared duration, interpolator and
 * listener onto each animator before starting it. The running flag turns a repeated start or
 * cancel into a no-op.
 */
package app.animation;

import views.ViewAnimator;
import views.ViewAnimatorListener;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorSet {

    public final ArrayList tasks = new ArrayList();
    public final ForwardingListener updateListener = new ForwardingListener(this);

    public long duration = -1;
    public Interpolator interpolator;
    public ViewAnimatorListener listener;
    /**
     * Set only after start has gone through every task, and cleared by cancel; neither method
     * checks whether the animations have already ended on their own.
     */
    public boolean running;

    public void cancel() {
        if (!running)
            return;

        for (ViewAnimator animator : (ArrayList<ViewAnimator>) tasks) {
            animator.cancel();
        }

        running = false;
    }

    public void start() {
        if (running)
            return;

        for (ViewAnimator animator : (ArrayList<ViewAnimator>) tasks) {
            // A negative duration, such as the default -1, leaves each animator's own duration
            // unchanged.
            if (duration >= 0L)
                animator.setDuration(duration);

            if (interpolator != null) {
                View v = (View) animator.viewRef.get();

                if (null != v) {
                    v.animate().setInterpolator(interpolator);
                }
            }

            // The shared forwarding listener is installed here, not the listener field itself, and
            // only when that field is set.
            if (listener != null)
                animator.setListener(updateListener);

            View v = (View) animator.viewRef.get();
            if (null != v)
                v.animate().start();
        }

        running = true;
    }
}
