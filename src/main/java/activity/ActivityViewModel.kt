package activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvobex.android.profile.model.UserProfile

/**
 * Missing from the first commit; written from its callers (BaseFragment): the host activity's
 * view model shared by its fragments, holding the screen title they set and the user's profile.
 */
class ActivityViewModel : ViewModel() {
    val titleLiveData = MutableLiveData<String>()

    @JvmField
    var userProfile: UserProfile? = null
}
