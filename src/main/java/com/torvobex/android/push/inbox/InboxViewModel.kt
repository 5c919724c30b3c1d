/*
 * Extension functions that run InboxViewModel's push-preference calls to the repository inside
 * viewModelScope, showing progress around each call. A fetched list is placed in
 * mutablePreferences, and a failure's API error message goes to showError.
 */
package com.torvobex.android.push.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.push.PushRepository
import com.torvobex.android.push.model.Message
import com.torvobex.android.push.model.Preference
import com.torvobex.android.push.model.PushPreferences
import kotlinx.coroutines.launch
import inbox.InboxViewModel

/** The preference calls of inbox.InboxViewModel, which holds the messages and preferences. */
    fun InboxViewModel.getPreferences() {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            showProgress()
            val response = repository.retrievePushPreferences()
            if(response is Response.Success) {
                // Converts the list to an array and publishes it. The fragment navigates each time
                // viewModel.preferences emits.
                mutablePreferences.value = response.data.preferences.toTypedArray()
            } else if(response is Response.Failure) {
                showError(response.apiError.errorMessage)
            }
            // Runs after either branch, including a response that is neither Success nor Failure,
            // which shows no data and no error.
            hideProgress()
        }
    }

    fun InboxViewModel.updatePreferences(preferences: List<Preference>) {
        viewModelScope.launch {
            showProgress()
            val updateResponse = repository.updatePushPreferences(PushPreferences(preferences))
            // A successful update changes no local state; only the progress indicator is hidden.
            if(updateResponse is Response.Success) { /* no-op */ }
            else if(updateResponse is Response.Failure) {
                showError(updateResponse.apiError.errorMessage)
            }
            hideProgress()
        }
    }
