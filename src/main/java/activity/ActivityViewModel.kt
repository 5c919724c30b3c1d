package activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvobex.android.profile.model.UserProfile

/**
 * The host activity's view model shared by its fragments (BaseFragment), holding the screen title
 * they set and the user's profile.
 */
class ActivityViewModel : ViewModel() {
    /**
     * Kept in the view model so the title survives configuration changes and outlives any one
     * fragment.
     */
    val titleLiveData = MutableLiveData<String>()

    /**
     * Null until something sets it; readers must handle null.
     */
    @JvmField
    var userProfile: UserProfile? = null
}
