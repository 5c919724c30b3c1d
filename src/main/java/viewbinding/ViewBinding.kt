package viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.torvobex.android.util.viewBinding as fragmentViewBinding

/**
 * The fragment view-binding delegate of com.torvobex.android.util under this package
 * (RegisterCourseFragment).
 */
fun <T : Any> Fragment.viewBinding(inflate: (LayoutInflater) -> T) = fragmentViewBinding(inflate)
