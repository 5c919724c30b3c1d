package app.animation;

import android.view.View;

import views.ViewAnimatorListener;

/**
 * Stand-in for the listener ViewPropertyAnimatorCompatSet puts on each of its
 * animators: the set's listener hears the first start and, once every animator has ended, the end;
 * the set is then no longer running.
 */
public final class ForwardingListener implements ViewAnimatorListener {
    public final ViewAnimatorSet set;
    public boolean started;
    public int ended;

    public ForwardingListener(ViewAnimatorSet set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
        // Only the first start of a run reaches the set's listener. Starts from the other
        // animators are dropped until every animator has ended.
        if (started) {
            return;
        }
        started = true;
        if (set.listener != null) {
            // The set's listener gets null rather than any single animator's view.
            set.listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        ended++;
        // With three tasks the set's listener hears the end on the third end. The counters then
        // reset so the set can run again.
        if (ended == set.tasks.size()) {
            if (set.listener != null) {
                set.listener.onAnimationEnd(null);
            }
            ended = 0;
            started = false;
            set.running = false;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
