package app.calendar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.R
import com.torvobex.android.resources.calendar.CalendarViewModel

/** An event row of the calendar; a click opens its link through viewModel. */
class EventHolder(view: View, @JvmField val viewModel: CalendarViewModel) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws when an id is missing, so a wrong row layout fails as the holder is
     * built rather than at bind time.
     */
    val colour: View = view.requireViewById<View>(R.id.eventColour)
    val title: TextView = view.requireViewById<TextView>(R.id.eventTitle)
    val time: TextView = view.requireViewById<TextView>(R.id.eventTime)
    val description: TextView = view.requireViewById<TextView>(R.id.eventDescription)
}
