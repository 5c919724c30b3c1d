/*
 * Selects the fragment's today date and only then installs the month-scroll listener built by
 * CalendarMonthTitleUpdater on the calendar view.
 */
package com.torvobex.android.resources.calendar;

import java.time.LocalDate;

public final class CalendarTodayRunnable implements Runnable {
   public final CalendarFragment fragment;

   public CalendarTodayRunnable(CalendarFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      LocalDate today = fragment.today;
      fragment.selectDate(today);
      fragment.getBinding().calendarView.setMonthScrollListener(CalendarMonthTitleUpdaterKt.CalendarMonthTitleUpdater(fragment));
   }
}
