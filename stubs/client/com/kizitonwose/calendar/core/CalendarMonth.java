package com.kizitonwose.calendar.core;

import java.time.YearMonth;
import java.util.List;

/**
 * Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar, not served): a month
 * and its weeks of day cells.
 */
public final class CalendarMonth {
    /**
     * Compared by identity, unlike the library's data class, which compares by value.
     */
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }
}
