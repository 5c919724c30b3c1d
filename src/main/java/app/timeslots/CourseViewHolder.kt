package app.timeslots

import androidx.recyclerview.widget.RecyclerView
import databinding.TextItemBinding

/**
 * The time slot list's course row (timeslot_course_row); the adapter sets its text.
 */
class CourseViewHolder(@JvmField val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root)
