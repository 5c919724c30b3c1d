package com.kizitonwose.calendar.view;

import android.view.View;

import com.kizitonwose.calendar.core.CalendarDay;

/**
 * Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar, not served): makes the
 * container of a day cell's view and binds a day to it.
 */
public interface MonthDayBinder<Container extends ViewContainer> {
    Container create(View view);

    void bind(Container container, CalendarDay data);
}
