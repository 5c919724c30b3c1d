package com.kizitonwose.calendar.core;

import java.time.LocalDate;

/**
 * Stand-in for the kizitonwose Calendar library (com.kizitonwose.calendar, not served): one day
 * cell of a month, its date and its position in that month.
 */
public final class CalendarDay {
    /**
     * Compared by identity, unlike the library's data class, which compares date and position.
     */
    private final LocalDate date;
    private final DayPosition position;

    public CalendarDay(LocalDate date, DayPosition position) {
        this.date = date;
        this.position = position;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayPosition getPosition() {
        return position;
    }
}
