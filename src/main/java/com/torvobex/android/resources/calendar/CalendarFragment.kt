/*
 * Shows a month calendar above a list of the events for the selected day. When the view is
 * created, it wires the list adapter, sizes the calendar and observes the view model so that new
 * events refresh both views. It then installs the day and month-header binders, sets the month
 * range from settings and posts a runnable for later. selectDate keeps a single selected date,
 * rebinding the old and new day cells and pointing the adapter at the new date.
 */
package com.torvobex.android.resources.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvobex.android.base.BaseFragment
import com.torvobex.android.databinding.FragmentCalendarBinding
import com.torvobex.android.resources.ResourcesRepository
import com.torvobex.android.util.Settings
import com.torvobex.android.util.viewBinding
import events.EventsAdapter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.WeekFields

class CalendarFragment : BaseFragment<CalendarViewModel>() {

    override val binding by viewBinding(FragmentCalendarBinding::inflate)
    override val viewModel: CalendarViewModel by viewModels { ResourcesRepository.viewModelFactory }

    /**
     * The pattern is read from the CalendarSelectedMonthDateFormat setting and parsed while the
     * fragment is constructed, so the setting must already hold a valid pattern by then.
     */
    val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        Settings.getString("CalendarSelectedMonthDateFormat", null)
    )

    private val eventsAdapter by lazy { EventsAdapter(viewModel) }

    @JvmField
    val today: LocalDate = LocalDate.now()
    var selectedDate: LocalDate? = null

    /**
     * Rotates the Monday-first DayOfWeek entries so the week starts on Sunday. Sunday has ordinal
     * 6, so the slices [6..6] and [0 until 6] give Sunday, Monday, …, Saturday.
     */
    val daysOfWeek by lazy {
        DayOfWeek.entries.toTypedArray().let { days ->
            val firstDayOfWeek = WeekFields.SUNDAY_START.firstDayOfWeek
            days.sliceArray(firstDayOfWeek.ordinal..days.lastIndex) +
                days.sliceArray(0 until firstDayOfWeek.ordinal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.eventsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CalendarFragment.context)
            adapter = eventsAdapter
        }

        // Make the calendar a third of the screen height.
        val calendarHeight = requireContext().resources.displayMetrics.heightPixels / 3 + 85
        val params = binding.calendarView.layoutParams
        params.height = calendarHeight
        binding.calendarView.layoutParams = params

        // Each emission hands the events to the adapter, resets its selected date to today and
        // redraws both the list and every calendar cell.
        viewModel.data.observe(viewLifecycleOwner) { events ->
            eventsAdapter.addEvents(events.toMutableList())
            eventsAdapter.setSelectedDate(LocalDate.now())
            eventsAdapter.notifyDataSetChanged()
            binding.calendarView.notifyCalendarChanged()
        }

        viewModel.events.observe(viewLifecycleOwner, CalendarLinkObserver(this))

        binding.calendarView.dayBinder = CalendarDayBinder(this)
        binding.calendarView.monthHeaderBinder = CalendarMonthBinder(this)

        // The range runs from CalendarMonthsHistoric months before the current month to
        // CalendarMonthsFuture months after it. For example, 6 and 12 in May give the previous
        // November through May of the next year.
        val currentMonth = YearMonth.now()
        val monthsHistoric = Settings.getLong("CalendarMonthsHistoric")
        val monthsFuture = Settings.getLong("CalendarMonthsFuture")
        val firstMonth = currentMonth.minusMonths(monthsHistoric)
        val lastMonth = currentMonth.plusMonths(monthsFuture)
        val firstDayOfWeek = WeekFields.SUNDAY_START.firstDayOfWeek

        binding.calendarView.apply {
            setup(firstMonth, lastMonth, firstDayOfWeek)
        }

        // Posting defers the runnable until after onViewCreated, including setup, has returned.
        binding.calendarView.post(CalendarTodayRunnable(this))
    }

    fun selectDate(date: LocalDate) {
        // Selecting the same date again does nothing. Otherwise both the previous date (null
        // before the first pick) and the new one are rebound, so their cells reflect the change.
        if (selectedDate != date) {
            val oldDate = selectedDate
            selectedDate = date

            oldDate?.let { binding.calendarView.notifyDateChanged(it) }

            binding.calendarView.notifyDateChanged(date)
            binding.calendarView.scrollToDate(date)
            // The header shows the selected day in the locale's medium date style, not in the
            // monthFormatter pattern.
            binding.monthTextView.text = date.format(
                DateTimeFormatter.ofLocalizedDate(
                    FormatStyle.MEDIUM
                )
            )

            eventsAdapter.setSelectedDate(date)
        }
    }
}
