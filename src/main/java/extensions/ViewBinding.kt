package extensions

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.torvobex.android.util.viewBinding as fragmentViewBinding

/**
 * Missing from the first commit under this package (RegisterInviteFormFragment): the fragment view-binding
 * delegate of com.torvobex.android.util.
 */
fun <T : Any> Fragment.viewBinding(inflate: (LayoutInflater) -> T) = fragmentViewBinding(inflate)
