package com.torvobex.android.resources

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import common.ViewState
import kotlinx.coroutines.launch
import resourcestate.Empty
import resourcestate.ResourceItems

fun ResourcesViewModel.load() {
    viewModelScope.launch {
        beginLoad()
        // Assigned on the main dispatcher after the IO call resumes; a failure shows its message
        // and publishes Empty, so the view never keeps stale items.
        liveData.value = with(client.retrieveResources()) {
            when (this) {
                is Response.Success -> ViewState(ResourceItems(data.resources))
                is Response.Failure -> {
                    showError(apiError.errorMessage)
                    ViewState(Empty)
                }
            }
        }
        // Runs after the state is set, on both success and failure paths.
        endLoad()
    }
}
