package com.torvobex.android.payments.courses

import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Course
import kotlinx.coroutines.launch

    /**
     * Loads the courses into data: once when the view model is built (its init) and again on
     * CourseFragment's ReloadCourses.
     */
    fun CourseViewModel.loadCourses() {
        viewModelScope.launch {
            showProgress()

            val request = paymentsRepository.retrieveCourses(studentProfile.userId)

            // On failure data keeps its previous value, or stays unset on the first load, and only
            // an error is shown.
            if (request is Response.Success) {
                data.value = request.data
            } else if (request is Response.Failure) {
                showError(request.apiError.errorMessage)
            }

            // The loading indicator is hidden on both success and failure.
            hideProgress()
        }
    }

    /**
     * Final step of the course selection: the chosen course is re-registered when [mode] is
     * [CourseMode.REREGISTER], otherwise it is registered.
     */
    fun CourseViewModel.selectedCourse(course: Course) {
        // Hiding the loading indicator waits until the registration call has finished in this
        // coroutine.
        viewModelScope.launch {
            showProgress()

            if (mode == CourseMode.REREGISTER) futureReregister(course) else register(course = course)

            hideProgress()
        }
    }
