/*
 * Loads the student's attendance from the repository into the given LiveData while progress is
 * shown; a failure is logged, reported through showError and published as null.
 */
package com.torvobex.android.progress.attendance

import androidx.lifecycle.MutableLiveData
import com.torvobex.android.api.model.Response
import com.torvobex.android.progress.model.Attendances
import logging.EventLogger.logError as logE

suspend fun loadAttendances(viewModel: AttendanceViewModel, liveData: MutableLiveData<Attendances?>) {
    viewModel.showProgress()

    val studentId = viewModel.student.userId
    val response = viewModel.progressRepository.retrieveAttendance(studentId)
    val attendances = when (response) {
        is Response.Success -> response.data
        is Response.Failure -> {
            logE { "Failed to download attendances" }
            viewModel.showError(response.apiError.errorMessage)
            null
        }
    }

    // Setting value requires the main thread, so callers must run this function on it.
    liveData.value = attendances

    viewModel.hideProgress()
}
