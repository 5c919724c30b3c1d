package profileholders

import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.profile.ProfileAdapterCallback
import databinding.LabelRowBinding

/** Profile rows 0 and 1: registration status or re-registration; clicks go to the callback. */
class RegistrationViewHolder(@JvmField val binding: LabelRowBinding, @JvmField val callback: ProfileAdapterCallback) :
    RecyclerView.ViewHolder(binding.root)
