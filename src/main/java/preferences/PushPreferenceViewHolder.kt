package preferences

import androidx.recyclerview.widget.RecyclerView
import databinding.SwitchRowBinding
import pushpreferences.PreferencesListener

/** A push preference with its switch. */
class PushPreferenceViewHolder(@JvmField val binding: SwitchRowBinding, @JvmField val callback: PreferencesListener) :
    RecyclerView.ViewHolder(binding.root)
