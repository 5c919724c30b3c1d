package com.torvobex.android.progress.results

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response
import com.torvobex.android.progress.model.Tests
import logging.EventLogger

/**
 * Loads the test results.
 *
 * @param liveLoader the [MutableLiveData] that receives the results, or null when the download failed.
 */
suspend fun ResultsViewModel.loadResults(liveLoader: MutableLiveData<Tests?>) {
    // The loading indicator is shown before the request and hidden only after either branch has
    // delivered a value.
    showProgress()
    when (val result = progressRepository.retrieveTestResults(student.userId)) {
        is Response.Success -> {
            liveLoader.value = result.data
        }

        is Response.Failure -> {
            EventLogger.log { "Failed to download test results" }
            showError(result.apiError.errorMessage)
            // Observers receive null on failure, so they must treat null as a failed download
            // rather than waiting.
            liveLoader.value = null
        }
    }
    hideProgress()
}
