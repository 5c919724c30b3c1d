package com.kizitonwose.calendar.core;

/**
 * Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar, not served): where a
 * day cell's date lies relative to the month it is shown in.
 */
public enum DayPosition {
    InDate,
    MonthDate,
    OutDate
}
