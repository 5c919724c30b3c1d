package activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Missing from the first commit; written from its callers (BaseFragment): the host activity's
 * view model shared by its fragments, holding the screen title they set.
 */
class ActivityViewModel : ViewModel() {
    val titleLiveData = MutableLiveData<String>()
}
