package com.torvobex.android.resources.calendar

import android.graphics.Color
import android.view.View
import app.calendar.DayContainer
import app.ui.handlers.ClickDispatcher
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder

/**
 * Binds the calendar's day cells. Only the days of the month show; a tap selects one
 * (ClickDispatcher case 20), the selected day is shaded, and a day with events takes its first
 * event's colour.
 */
class CalendarDayBinder(private val fragment: CalendarFragment) : MonthDayBinder<DayContainer> {
    override fun create(view: View) = DayContainer(view).also {
        // Each cell's dispatcher holds its container, so a tap acts on whatever day bind last
        // stored there.
        view.setOnClickListener(ClickDispatcher(20, it, fragment))
    }

    override fun bind(container: DayContainer, data: CalendarDay) {
        container.day = data
        container.textView.text = data.date.dayOfMonth.toString()
        // INVISIBLE rather than GONE, so days outside the month keep their place in the grid.
        container.textView.visibility = if (data.position == DayPosition.MonthDate) View.VISIBLE else View.INVISIBLE
        val event = fragment.viewModel.data.value?.firstOrNull { it.date == data.date.toString() }
        // The colour has no '#': "1E88E5" becomes "#1E88E5". With no event, or no colour, the day
        // stays black.
        container.textView.setTextColor(event?.colour?.let { Color.parseColor("#$it") } ?: Color.BLACK)
        container.textView.setBackgroundColor(if (data.date == fragment.selectedDate) Color.LTGRAY else Color.TRANSPARENT)
    }
}
