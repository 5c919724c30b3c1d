package com.kizitonwose.calendar.view;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarMonth;

/**
 * Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar, not served): makes the
 * container of a month header's view and binds the month to it.
 */
public interface MonthHeaderFooterBinder<Container extends ViewContainer> {
    Container create(View view);

    void bind(Container container, CalendarMonth data);
}
