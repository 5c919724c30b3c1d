package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.bindings.BalanceRowBinding

/** The payments tab's balance; the adapter fills it. */
class BalanceViewHolder(@JvmField val binding: BalanceRowBinding) : RecyclerView.ViewHolder(binding.root)
