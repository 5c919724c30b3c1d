package com.torvobex.android.resources

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import events.Event
import kotlinx.coroutines.launch
import resourcestate.BasicResourcesState
import resourcestate.ResourcesLoaded

fun ResourcesViewModel.load() {
    viewModelScope.launch {
        showProgress()
        // Assigned on the main dispatcher after the IO call resumes; a failure shows its message
        // and publishes RESTRICTED, so the view never keeps stale items.
        liveData.value = with(client.retrieveResources()) {
            when (this) {
                is Response.Success -> Event(ResourcesLoaded(data.resources))
                is Response.Failure -> {
                    showError(apiError.errorMessage)
                    Event(BasicResourcesState.RESTRICTED)
                }
            }
        }
        // Runs after the state is set, on both success and failure paths.
        hideProgress()
    }
}
