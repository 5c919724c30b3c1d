package profileholders

import androidx.recyclerview.widget.RecyclerView
import databinding.TwoLabelRowBinding

/** Profile detail rows (a title and its value); not clickable. */
class ProfileDetailViewHolder(@JvmField val binding: TwoLabelRowBinding) :
    RecyclerView.ViewHolder(binding.root)
