package options

import androidx.recyclerview.widget.RecyclerView
import choices.OptionCallback
import databinding.TextItemBinding

/** A grade option; a click reports it to the callback, if any. */
class OptionViewHolder(@JvmField val binding: TextItemBinding, @JvmField val callback: OptionCallback?) :
    RecyclerView.ViewHolder(binding.root)
