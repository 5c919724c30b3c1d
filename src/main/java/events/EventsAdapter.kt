package events

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.EventHolder
import app.ui.handlers.ClickDispatcher
import com.torvobex.android.R
import com.torvobex.android.resources.calendar.CalendarViewModel
import com.torvobex.android.resources.model.Event as CalendarEvent
import java.time.LocalDate

/**
 * The events of the calendar's selected date; a click on an event
 * opens its link (ClickDispatcher case 19).
 */
class EventsAdapter(private val viewModel: CalendarViewModel) : RecyclerView.Adapter<EventHolder>() {
    /**
     * All loaded events; shown holds only those on the selected date.
     */
    private val events = mutableListOf<CalendarEvent>()
    private var shown = emptyList<CalendarEvent>()

    /** Takes the loaded events in place of the ones held, as every load hands all of them. */
    fun addEvents(events: MutableList<CalendarEvent>) {
        // The shown rows stay the same until the next setSelectedDate call.
        this.events.clear()
        this.events.addAll(events)
    }

    fun setSelectedDate(date: LocalDate) {
        // Compares with LocalDate.toString, the ISO yyyy-MM-dd form, so event dates must be stored
        // in that form.
        shown = events.filter { it.date == date.toString() }
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EventHolder(LayoutInflater.from(parent.context).inflate(R.layout.event_row, parent, false), viewModel)

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        val event = shown[position]
        holder.title.text = event.title
        // Null or empty times are dropped: "9:00" and "10:00" give "9:00 - 10:00", and a lone time
        // shows without a dash.
        holder.time.text = listOfNotNull(event.startTime, event.endTime).filter { it.isNotEmpty() }.joinToString(" - ")
        holder.description.text = event.description
        // The colour is stored without its '#'. parseColor throws on malformed text, and no colour
        // gives transparent.
        holder.colour.setBackgroundColor(event.colour?.let { Color.parseColor("#$it") } ?: Color.TRANSPARENT)
        holder.itemView.setOnClickListener(ClickDispatcher(19, holder, event))
    }
}
