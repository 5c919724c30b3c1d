package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile.directions.ProfileViewModel
import com.torvobex.android.login.GoogleRestClient
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.payments.PaymentsRepository
import com.torvobex.android.profile.ProfileRestClient
import com.torvobex.android.push.PushRepository

/**
 * Builds the profile tab's ProfileViewModel on the given profile repository and the shared ones
 * (ProfileFragment's view model, kind 1).
 */
class ViewModelFactory(private val profileRepository: ProfileRestClient, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(profileRepository,
        LoginRepository.instance, PushRepository.instance, GoogleRestClient(), PaymentsRepository.instance) as T
}
