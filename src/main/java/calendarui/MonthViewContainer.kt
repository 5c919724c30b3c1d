package calendarui

import app.bindings.SimpleRowBinding
import com.kizitonwose.calendar.view.ViewContainer

/** A calendar month header, a row of the seven weekday labels. */
class MonthViewContainer(@JvmField val binding: SimpleRowBinding) : ViewContainer(binding.rootView)
