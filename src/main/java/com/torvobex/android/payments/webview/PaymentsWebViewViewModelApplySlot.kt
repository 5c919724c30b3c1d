/*
 * Saves the chosen slot for the profile's user in a view-model coroutine, then tracks the change
 * and skips payment on success, or shows the API error on failure.
 */
package com.torvobex.android.payments.webview

import tracking.Analytics
import com.torvobex.android.api.model.Response
import com.torvobex.android.profile.model.Slot
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PaymentsWebViewViewModel.applySlot(slot: Slot) {
    viewModelScope.launch {
        showProgress()
        when (val updateResponse = profileRepository.setTimeslot(profile.userId, slot)) {
            is Response.Success -> {
                Analytics.trackSlotApplied(slot, profile)
                skipPayment()
            }
            is Response.Failure -> {
                // Progress is hidden only on failure, so success leaves it shown while skipPayment
                // runs.
                hideProgress()
                showError(updateResponse.apiError.errorMessage)
            }
        }
    }
}
