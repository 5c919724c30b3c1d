package app.profile.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.SectionTitleBinding

/** A More menu section title. */
class MoreMenuSectionViewHolder(@JvmField val binding: SectionTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
