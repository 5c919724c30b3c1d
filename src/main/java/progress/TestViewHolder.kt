package progress

import androidx.recyclerview.widget.RecyclerView
import databinding.ListRowBinding

/** A test result; a test with a link opens it through the callback. */
class TestViewHolder(@JvmField val binding: ListRowBinding, @JvmField val callback: TestLinkCallback) :
    RecyclerView.ViewHolder(binding.root)
