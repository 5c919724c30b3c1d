package profileholders

import androidx.recyclerview.widget.RecyclerView
import databinding.LabelRowBinding

/** Profile row 53: an invite still pending. */
class PendingAccountViewHolder(@JvmField val binding: LabelRowBinding) :
    RecyclerView.ViewHolder(binding.root)
