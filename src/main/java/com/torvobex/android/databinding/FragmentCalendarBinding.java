/*
 * Binds fragment_calendar's views: the calendar widget, the month label and the events list are
 * found once from the inflated root, and getRoot returns the LinearLayout root for attaching.
 */
package com.torvobex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.torvobex.android.R;

/**
 * Binding of fragment_calendar: the calendar, the selected date and its events.
 */
public final class FragmentCalendarBinding implements binding.RootBinding {
    public final LinearLayout rootView;
    public final CalendarView calendarView;
    public final TextView monthTextView;
    public final RecyclerView eventsRecyclerView;

    public FragmentCalendarBinding(View root) {
        this.rootView = (LinearLayout) root;
        // findViewById is generic, so each assignment casts to its field's type; an id whose view
        // has another class throws ClassCastException here rather than later.
        this.calendarView = root.findViewById(R.id.calendarView);
        this.monthTextView = root.findViewById(R.id.monthTextView);
        this.eventsRecyclerView = root.findViewById(R.id.eventsRecyclerView);
    }

    public static FragmentCalendarBinding inflate(LayoutInflater layoutInflater) {
        return new FragmentCalendarBinding(layoutInflater.inflate(R.layout.fragment_calendar, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
