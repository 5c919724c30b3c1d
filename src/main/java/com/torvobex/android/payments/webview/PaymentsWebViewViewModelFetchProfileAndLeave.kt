/*
 * Loads the profile in a view-model coroutine and publishes it as ProfileLoaded through
 * mutableResult, or shows the API error message on failure.
 */
package com.torvobex.android.payments.webview

import result.ProfileLoaded
import com.torvobex.android.api.model.Response
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PaymentsWebViewViewModel.fetchProfileAndLeave() {
    viewModelScope.launch {
        when (val profileResponse = loginRepository.retrieveProfile()) {
            is Response.Success -> mutableResult.value = ProfileLoaded(profileResponse.data)
            is Response.Failure -> showError(profileResponse.apiError.errorMessage)
        }
        // Reached after both branches, so progress clears whether the load succeeded or failed.
        hideProgress()
    }
}
