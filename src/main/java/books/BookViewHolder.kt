package books

import androidx.recyclerview.widget.RecyclerView
import databinding.DocumentRowBinding
import resourcelist.ResourcesListener

/** A book: name, icon and open action. */
class BookViewHolder(@JvmField val binding: DocumentRowBinding, @JvmField val listener: ResourcesListener) :
    RecyclerView.ViewHolder(binding.root)
