package app.profile.directions

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.profile.ProfileHeader
import com.torvobex.android.profile.model.AlternativeAccount
import events.Event
import kotlinx.coroutines.launch

/**
 * Missing from the first commit (ProfileFragment calls it on every resume): fetches the user's
 * profile and sends its header. The profile has no avatar, so the header shows the initials. The
 * profile rows (balances, timeslots, messages) are not built yet.
 */
fun ProfileViewModel.load() {
    viewModelScope.launch {
        val result = loginRepository.retrieveProfile()
        if (result is Response.Success) {
            val profile = result.data.profile
            mutableEvents.value = Event(ProfileHeader(profile.fullName, profile.email, null,
                "${profile.firstName.take(1)}${profile.lastName.take(1)}"))
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}

/** Missing from the first commit (the profile tab's sign-out button): ends the session. */
fun ProfileViewModel.signOut() = loginRepository.signOut()

/** Missing from the first commit (AccountSwitchReceiver): switches to the chosen year's account and reloads. */
fun ProfileViewModel.switchAccount(account: AlternativeAccount) {
    viewModelScope.launch {
        val result = profileRepository.switchAccount(account.userId)
        if (result is Response.Success) {
            hideProgress()
            load()
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}
