/*
 * Builds a callback that formats a month with the fragment's monthFormatter and stores the result
 * as the view model's title.
 */
package com.torvobex.android.resources.calendar

import com.kizitonwose.calendar.core.CalendarMonth

fun CalendarMonthTitleUpdater(
    calendarFragment: CalendarFragment
): (CalendarMonth) -> Unit = { month ->
    val title = calendarFragment.monthFormatter.format(month.yearMonth)
    calendarFragment.viewModel.title.value = title
}
