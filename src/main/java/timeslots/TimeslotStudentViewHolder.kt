package timeslots

import androidx.recyclerview.widget.RecyclerView
import databinding.TextItemBinding

/** A student whose time slot is to be chosen; a click reports it to the sheet. */
class TimeslotStudentViewHolder(@JvmField val binding: TextItemBinding, @JvmField val callback: TimeslotStudentCallback) :
    RecyclerView.ViewHolder(binding.root)
