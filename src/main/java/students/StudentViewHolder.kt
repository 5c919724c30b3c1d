package students

import androidx.recyclerview.widget.RecyclerView
import studentselect.StudentSelectListener
import databinding.TextItemBinding

/** A student to choose; a click reports it to the sheet. */
class StudentViewHolder(@JvmField val binding: TextItemBinding, @JvmField val callback: StudentSelectListener) :
    RecyclerView.ViewHolder(binding.root)
