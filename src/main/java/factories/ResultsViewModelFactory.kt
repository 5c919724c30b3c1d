package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.progress.navigation.ProgressRepositoryDefaults
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.progress.attendance.AttendanceViewModel
import com.torvobex.android.progress.results.ResultsViewModel

/**
 * Builds the student's attendance (0) or test results (1) view model on the shared progress
 * repository (ResultsFragment passes 1, AttendanceFragment 0).
 */
class ResultsViewModelFactory(private val profile: Profile, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> AttendanceViewModel(ProgressRepositoryDefaults.repository, profile)
        else -> ResultsViewModel(ProgressRepositoryDefaults.repository, profile)
    } as T
}
