package sheet;

import android.view.View;

import app.runner.TaskRunnable;

/**
 * Stand-in for Material BottomSheetBehavior's SettleRunnable: settle(state) asks
 * for the state and posts the runnable on the sheet's next animation frame unless it is posted.
 */
public class StateSettler {
    public final Object behavior;
    public int targetState;
    public boolean posted;
    private final View view;
    private final Runnable runnable = new TaskRunnable(13, this);

    public StateSettler(Object behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    public void settle(int targetState) {
        this.targetState = targetState;
        // Only the first settle before the frame posts; later calls only change targetState, so
        // the runnable reads the latest one.
        if (!posted) {
            view.postOnAnimation(runnable);
            posted = true;
        }
    }
}
