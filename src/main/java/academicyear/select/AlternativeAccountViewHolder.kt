package academicyear.select

import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.login.UserType
import databinding.AlternativeAccountBinding
import yearselect.AcademicYearSelectListener

/** Another academic year of the account; a click picks it through the sheet (ClickDispatcher's AcademicYearAdapter). */
class AlternativeAccountViewHolder(
    @JvmField val binding: AlternativeAccountBinding,
    @JvmField val userType: UserType,
    @JvmField val callback: AcademicYearSelectListener
) : RecyclerView.ViewHolder(binding.root)
