package progresslist

import androidx.recyclerview.widget.RecyclerView
import app.progress.navigation.ProgressView
import com.torvobex.android.login.UserType
import databinding.SectionTitleBinding
import databinding.TwoLabelRowBinding

/** A student's name row; the user type picks its label. */
class ProfileViewHolder(@JvmField val binding: TwoLabelRowBinding, @JvmField val userType: UserType) :
    RecyclerView.ViewHolder(binding.root)

/** A link row (tests, attendance, grades) of the progress tab. */
class ProgressRowViewHolder(@JvmField val binding: SectionTitleBinding, @JvmField val fragment: ProgressView) :
    RecyclerView.ViewHolder(binding.root)
