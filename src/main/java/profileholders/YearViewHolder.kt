package profileholders

import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.profile.ProfileAdapterCallback
import databinding.YearRowBinding

/** Profile row 21: academic year and course; a student's row opens course selection. */
class YearViewHolder(@JvmField val binding: YearRowBinding, @JvmField val callback: ProfileAdapterCallback) :
    RecyclerView.ViewHolder(binding.root)
