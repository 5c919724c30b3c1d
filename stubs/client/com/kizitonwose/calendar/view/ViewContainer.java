package com.kizitonwose.calendar.view;

import android.view.View;

/**
 * Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar, not served): holds the
 * view of a day cell or month header that a binder created.
 */
public abstract class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }
}
