package profileholders

import androidx.recyclerview.widget.RecyclerView
import databinding.LabelRowBinding

/** Profile row 52: no linked parents or students. */
class NoLinkedAccountViewHolder(@JvmField val binding: LabelRowBinding) :
    RecyclerView.ViewHolder(binding.root)
