package reregister

import androidx.recyclerview.widget.RecyclerView
import coursepicker.ReregisterStudentSelectListener
import databinding.TextItemBinding

/** A student to re-register; a click reports it to the sheet. */
class ReregisterStudentViewHolder(@JvmField val binding: TextItemBinding, @JvmField val callback: ReregisterStudentSelectListener) :
    RecyclerView.ViewHolder(binding.root)
