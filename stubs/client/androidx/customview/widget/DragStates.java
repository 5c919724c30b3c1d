package androidx.customview.widget;

/**
 * Stand-in: opens customview's package-private ViewDragHelper.setDragState to drag.DragController.
 */
public final class DragStates {
    private DragStates() {
    }

    public static void set(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
