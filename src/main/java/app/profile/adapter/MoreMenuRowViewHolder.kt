package app.profile.adapter

import androidx.recyclerview.widget.RecyclerView
import more.MoreMenuListener
import databinding.IconLabelRowBinding

/** A More menu row with its icon; a click opens its link. */
class MoreMenuRowViewHolder(@JvmField val binding: IconLabelRowBinding, @JvmField val listener: MoreMenuListener) :
    RecyclerView.ViewHolder(binding.root)
