package com.torvobex.android.progress.results

import androidx.lifecycle.x_2
import com.torvobex.android.api.model.Response
import com.torvobex.android.progress.model.Tests
import tracking.EventLogger

/**
 * Loads the test results.
 *
 * @param liveLoader the [x_2] that receives the results, or null when the download failed.
 */
suspend fun ResultsViewModel.loadResults(liveLoader: x_2<Tests?>) {
    // The loading indicator is shown before the request and hidden only after either branch has
    // delivered a value.
    showLoading()
    when (val result = progressRepository.retrieveTestResults(student.userId)) {
        is Response.Success -> {
            liveLoader.k(result.data)
        }

        is Response.Failure -> {
            EventLogger.log { "Failed to download test results" }
            showError(errorMessage = result.apiError.errorMessage)
            // Observers receive null on failure, so they must treat null as a failed download
            // rather than waiting.
            liveLoader.k(null)
        }
    }
    hideLoading()
}
