package com.torvobex.android.payments.courses

import viewmodel.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvobex.android.api.model.Response
import com.torvobex.android.payments.model.Course
import com.torvobex.android.payments.model.Courses
import kotlinx.coroutines.launch

class CourseViewModel : BaseViewModel() {
    /**
     * The load starts as soon as the LiveData is built, once per view model, not each time an
     * observer attaches.
     */
    private val _data = MutableLiveData<Courses>().apply {
        viewModelScope.launch {
            showLoading()

            val request = paymentsRepository.retrieveCourses(studentProfile.userId)

            // On failure data keeps its previous value, or stays unset on the first load, and only
            // an error is shown.
            if (request is Response.Success) {
                value = request.data
            } else if (request is Response.Failure) {
                showError(request.apiError.errorMessage)
            }

            // The loading indicator is hidden on both success and failure.
            hideLoading()
        }
    }

    /**
     * Notifies the observers of the available courses for the account.
     */
    val data: LiveData<Courses> = _data

    /**
     * Final step of the course selection: the chosen course is re-registered when [mode] is
     * [CourseMode.REREGISTER], otherwise it is registered.
     */
    fun selectedCourse(course: Course) {
        // Hiding the loading indicator waits until the registration call has finished in this
        // coroutine.
        viewModelScope.launch {
            showLoading()

            if (mode == CourseMode.REREGISTER) futureReregister(course) else register(course = course)

            hideLoading()
        }
    }
}
