package profileholders

import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.profile.ProfileAdapterCallback
import databinding.ProfileItemBinding

/** Profile rows with an icon, a title and a call to action; clicks go to the callback. */
class ProfileItemViewHolder(@JvmField val binding: ProfileItemBinding, @JvmField val callback: ProfileAdapterCallback) :
    RecyclerView.ViewHolder(binding.root)
