package app.profile.directions

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import events.Event
import kotlinx.coroutines.launch

/**
 * Called by the edit button (EditProfileListener): fetches the user's profile and sends a
 * ProfileNavigation, which opens the update form with it.
 */
fun ProfileViewModel.edit() {
    // Progress is hidden again only on success; a failure goes to showError instead.
    showProgress()
    viewModelScope.launch {
        val result = loginRepository.retrieveProfile()
        if (result is Response.Success) {
            hideProgress()
            // The event carries the freshly fetched profile, not a cached one.
            mutableEvents.value = Event(ProfileNavigation(result.data.profile))
        } else if (result is Response.Failure) {
            showError(result.apiError.errorMessage)
        }
    }
}
