/*
 * Starts the menu fetch in viewModelScope, so the fetch is cancelled when the view model is
 * cleared.
 */
package com.torvobex.android.more

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import logging.EventLogger.log
import kotlinx.coroutines.launch
import more.MoreUiState

internal fun MoreViewModel.load() {
    viewModelScope.launch {
        // Loading is set before the fetch and finished after it; a result that is neither Success
        // nor Failure leaves the state unchanged.
        setLoading()
        val result = repository.retrieveMoreMenu()
        if (result is Response.Success) {
            mutableState.value = MoreUiState.Loaded(result.data)
        } else if (result is Response.Failure) {
            log { "Failed to download the more menu" }
            mutableState.value = MoreUiState.Error
        }
        finishLoading()
    }
}
