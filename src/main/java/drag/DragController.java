package drag;

import androidx.customview.widget.DragStates;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for customview's ViewDragHelper under the name the drag runnables
 * (app.runner.TaskRunnable cases 2 and 13) use; it hands on to the helper it wraps.
 */
public class DragController {
    public final ViewDragHelper helper;

    public DragController(ViewDragHelper helper) {
        this.helper = helper;
    }

    public void setDragState(int state) {
        DragStates.set(helper, state);
    }

    public boolean continueSettling() {
        // true defers the state callbacks to a posted message; the result says whether settling
        // should go on.
        return helper.continueSettling(true);
    }
}
