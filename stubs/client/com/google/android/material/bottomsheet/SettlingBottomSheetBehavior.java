package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragController;

/**
 * Stand-in: Material's BottomSheetBehavior with the members its settle runnable
 * (app.runner.TaskRunnable case 13) uses in the open (package-private in the served class): its
 * drag helper, the state last set through setStateInternal, and setStateInternal itself.
 */
public class SettlingBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public DragController dragController;
    public int internalState = state;

    public SettlingBottomSheetBehavior() {
    }

    public SettlingBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (viewDragHelper != null && (dragController == null || dragController.helper != viewDragHelper)) {
            dragController = new DragController(viewDragHelper);
        }
        return handled;
    }

    @Override
    public void setStateInternal(int state) {
        super.setStateInternal(state);
        internalState = state;
    }
}
