package app.calendar

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer

/** A calendar day cell; day is the day last bound to it. */
class DayContainer(view: View) : ViewContainer(view) {
    /**
     * The cast requires the day cell's root view to be a TextView, or construction throws.
     */
    @JvmField
    val textView = view as TextView

    /**
     * Null until a day is bound to this cell.
     */
    @JvmField
    var day: CalendarDay? = null
}
