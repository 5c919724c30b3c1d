package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import drag.DragController;

/**
 * Stand-in: Material's BottomSheetBehavior with the members its settle runnable
 * (app.runner.TaskRunnable case 13) uses in the open (package-private in the served class):
 * K_3 = its drag helper, J = its state, D = setStateInternal.
 */
public class SettlingBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public DragController K_3;
    public int J = state;

    public SettlingBottomSheetBehavior() {
    }

    public SettlingBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (viewDragHelper != null && (K_3 == null || K_3.helper != viewDragHelper)) {
            K_3 = new DragController(viewDragHelper);
        }
        return handled;
    }

    @Override
    void setStateInternal(int state) {
        super.setStateInternal(state);
        J = state;
    }

    public void D(int state) {
        setStateInternal(state);
    }
}
