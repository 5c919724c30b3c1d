package calendarui

import app.bindings.SimpleRowBinding
import com.kizitonwose.calendar.view.ViewContainer

/** Missing from the first commit: a calendar month header, a row of the seven weekday labels. */
class MonthViewContainer(@JvmField val binding: SimpleRowBinding) : ViewContainer(binding.rootView)
