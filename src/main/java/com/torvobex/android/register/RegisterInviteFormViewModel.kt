/*
 * Handles a successful invite form by hiding loading and fetching the current user's profile,
 * which it publishes through profile. A null placeholder map is replaced with an empty map before
 * it reaches FormViewModel.
 */
package com.torvobex.android.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.GenericSuccessApiResponse
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.UserProfile
import com.torvobex.android.util.forms.FormRepository
import com.torvobex.android.util.forms.FormViewModel
import com.torvobex.android.util.forms.model.FormType
import kotlinx.coroutines.launch

internal class RegisterInviteFormViewModel(
    private val userType: UserType,
    private val inviteId: Int,
    placeholders: Map<String, String>?,
    formType: FormType,
    formRepository: FormRepository
) : FormViewModel(formType, formRepository, placeholders ?: emptyMap<String, String>(), null, 8) {
    private val mutableProfile = MutableLiveData<UserProfile?>()
    val profile: LiveData<UserProfile?> = mutableProfile

    override fun result(response: GenericSuccessApiResponse) {
        hideLoading()
        // viewModelScope runs on the main dispatcher, so assigning value here is allowed, and the
        // fetch is cancelled if the ViewModel is cleared.
        viewModelScope.launch { mutableProfile.value = getProfile() }
    }

    /**
     * Uses the shared LoginRepository.instance because no repository is injected into this class.
     */
    private suspend fun getProfile(): UserProfile? =
        when (val response = LoginRepository.instance.retrieveProfile()) {
            is Response.Success -> response.data
            is Response.Failure -> {
                showError(response.apiError.errorMessage)
                // Null is published after the error is shown, so observers see failure as an empty
                // profile.
                null
            }
        }
}
