/*
 * Fills the given LiveData with the files state, using children directly when present and
 * otherwise fetching resources for title from the repository.
 */
package com.torvobex.android.resources.files

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response
import files.fragment.Empty
import files.fragment.FilesState
import files.fragment.Loaded

internal suspend fun FilesViewModel.loadState(stateLiveData: MutableLiveData<FilesState>) {
    if (children != null) {
        // Files are already available.
        stateLiveData.value = Loaded(children!!)
        return
    }

    showProgress()
    val response = repository.retrieveFiles(title)

    val newState: FilesState = when (response) {
        is Response.Success -> if (response.data.resources.isEmpty()) {
            Empty
        } else {
            Loaded(response.data.resources.toTypedArray())
        }
        is Response.Failure -> {
            // A failure reports the API error message and still sets Empty, so the empty group is
            // shown.
            showError(response.apiError.errorMessage)
            Empty
        }
    }

    stateLiveData.value = newState
    hideProgress()
}
