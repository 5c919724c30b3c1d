package app.progress.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.events.BaseViewModel
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.UserProfile

/**
 * The logged-in user's profile and what the progress tab shows for it (ProgressFragment, built by
 * PaymentsViewModelFactory kind 1).
 */
class ProgressViewModel(val profile: UserProfile?) : BaseViewModel() {
    /**
     * Starts with no value, so observers see nothing until a state is posted.
     */
    val mutableState = MutableLiveData<ProgressState>()
    val state: LiveData<ProgressState> = mutableState
}

/** What the progress tab shows: nothing, a parent's students, or the student's own progress. */
sealed class ProgressState

/**
 * A single shared object, so it can be compared by identity.
 */
object HiddenProgressState : ProgressState()

class ParentProgressState(val children: List<Profile>) : ProgressState()

class StudentProgressState(val profile: Profile) : ProgressState()
