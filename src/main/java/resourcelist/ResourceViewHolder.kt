package resourcelist

import androidx.recyclerview.widget.RecyclerView
import databinding.IconLabelRowBinding

/** A resource with its icon; a click opens it through the callback. */
class ResourceViewHolder(@JvmField val binding: IconLabelRowBinding, @JvmField val viewModel: ResourceCallback) :
    RecyclerView.ViewHolder(binding.root)
