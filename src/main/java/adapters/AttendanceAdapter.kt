/*
 * Binds Attendance records into attendance_row views for a RecyclerView. setItems swaps the whole
 * list in, and each bind copies date, status and description into the row's three text views and
 * tints the status.
 */
package adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.R
import com.torvobex.android.progress.model.Attendance
import extensions.layoutInflater

/**
 * One row per lesson, its date, its status in the status colour ("RRGGBB", no '#') and its
 * description (AttendanceFragment fills it with setItems).
 */
class AttendanceAdapter : RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder>() {
    private var items: List<Attendance> = emptyList()

    fun setItems(items: List<Attendance>) {
        this.items = items
        // The list is kept by reference, not copied, and every row is redrawn because no per-item
        // diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttendanceViewHolder(parent.layoutInflater().inflate(R.layout.attendance_row, parent, false))

    override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
        val attendance = items[position]
        holder.date.text = attendance.date
        holder.status.text = attendance.status
        // parseColor needs the leading '#', so "FF0000" becomes "#FF0000"; a value that is not six
        // or eight hex digits throws IllegalArgumentException while binding.
        holder.status.setTextColor(Color.parseColor("#${attendance.statusColour}"))
        holder.description.text = attendance.description
    }

    class AttendanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! turns a view id missing from attendance_row into a NullPointerException as soon
         * as the holder is created.
         */
        val date: TextView = view.findViewById<TextView>(R.id.attendanceDate)!!
        val status: TextView = view.findViewById<TextView>(R.id.attendanceStatus)!!
        val description: TextView = view.findViewById<TextView>(R.id.attendanceDescription)!!
    }
}
