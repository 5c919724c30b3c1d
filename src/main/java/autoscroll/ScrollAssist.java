package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for androidx.core's ListViewAutoScrollHelper as its scroll runnable
 * (app.runner.TaskRunnable case 1) reads it; it may go on while the list can still scroll in the
 * direction of the speed.
 */
public class ScrollAssist {
    public final View targetView;
    public final ListView listView;
    public final RampScroller scroller;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ScrollAssist(ListView listView, RampScroller scroller) {
        // targetView and listView are the same object.
        this.targetView = listView;
        this.listView = listView;
        this.scroller = scroller;
    }

    public boolean shouldAnimate() {
        // signum gives -1, 0 or 1. A zero or NaN velocity casts to 0, and the scroll stops.
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
