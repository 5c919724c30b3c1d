/*
 * Loads the courses open to one student profile and carries out the registration chosen from them,
 * ending by publishing the profile to continue with. Creating the view model starts a course load
 * into data. A selected course goes through selectedCourse, which picks re-registration or plain
 * registration by mode, and both routes end in finishRegisteringCourse. That step re-reads the
 * logged-in user's profile, resolves which profile the course was for, logs an analytics event and
 * posts ProfileSelected on navigation. API failures go through showError, except a failed plain
 * registration, which is only logged.
 */
package com.torvobex.android.payments.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import logging.Analytics
import network.ApiHolder
import app.ui.events.BaseViewModel
import tracking.FirebaseTracker
import navigation.CourseActions
import app.courses.selection.CourseCallback
import navigation.ProfileSelected
import com.torvobex.android.api.model.Response
import com.torvobex.android.login.LoginRepository
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.PaymentsRepository
import com.torvobex.android.payments.model.Course
import com.torvobex.android.payments.model.Courses
import com.torvobex.android.profile.ProfileRestClient
import com.torvobex.android.profile.model.Profile
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CourseViewModel(
    val mode: CourseMode,
    val studentProfile: Profile,
    private val profileRepository: ProfileRestClient,
    private val loginRepository: LoginRepository,
    val paymentsRepository: PaymentsRepository
) : BaseViewModel(), CourseActions, CourseCallback {
    val data = MutableLiveData<Courses>()

    private val mutableNavigation = MutableLiveData<ProfileSelected>()
    val navigation: LiveData<ProfileSelected> = mutableNavigation

    /** A tapped course row (CourseAdapter) selects its course. */
    override fun onCourseSelected(course: Course) = selectedCourse(course)

    init {
        loadCourses()
    }

    override suspend fun futureReregister(course: Course) {
        // Later steps use the student id from this response, not studentProfile.userId.
        when (val response = paymentsRepository.futureReregister(course, studentProfile.userId)) {
            is Response.Failure -> showError(response.apiError.errorMessage)
            is Response.Success -> when (ApiHolder.userType) {
                // A null user type is handled like a student, so no account switch happens.
                UserType.STUDENT, null -> {
                    finishRegisteringCourse(course, response.data.studentId)
                }
                UserType.PARENT -> {
                    // The student's account has to be switched to before the course is finished
                    when (val switchResponse = profileRepository.switchAccount(response.data.studentId)) {
                        is Response.Failure -> showError(switchResponse.apiError.errorMessage)
                        is Response.Success -> finishRegisteringCourse(course, response.data.studentId)
                    }
                }
            }
        }
    }

    override suspend fun register(course: Course) {
        val userId = studentProfile.userId
        when (val response = paymentsRepository.setCourse(course, userId)) {
            is Response.Failure -> Analytics.logError(response.apiError.errorMessage)
            is Response.Success -> finishRegisteringCourse(course, userId)
        }
    }

    /**
     * userId is the student the course was set for, and it decides which profile is posted.
     */
    private suspend fun finishRegisteringCourse(course: Course, userId: Int) {
        when (val response = loginRepository.retrieveProfile()) {
            is Response.Failure -> showError(response.apiError.errorMessage)
            is Response.Success -> {
                val userProfile = response.data
                // For example, a parent whose linked accounts have ids 5 and 7, finishing for
                // userId 9, gets Profile.temp(9, STUDENT). A student whose own id differs from
                // userId returns here with no event and no navigation.
                val profile = when (userProfile.profile.userType) {
                    UserType.STUDENT -> userProfile.profile.takeIf {
                        it.userId == userId
                    } ?: return
                    UserType.PARENT -> {
                        userProfile.linkedAccounts.firstOrNull { it.userId == userId }
                            ?: Profile.temp(userId, UserType.STUDENT)
                    }
                }
                FirebaseTracker.get().logEvent(
                    "course_selected_android",
                    bundleOf(
                        "course_level" to course.shortName,
                        "course_name" to course.name,
                        "user" to userProfile.profile.userType.analyticsName()
                    )
                )
                // viewModelScope runs on the main dispatcher and its coroutines resume there, so a
                // direct value assignment is allowed.
                mutableNavigation.value = ProfileSelected(profile)
            }
        }
    }
}

    /**
     * Loads the courses into data: once when the view model is built (its init) and again on
     * CourseFragment's ReloadCourses.
     */
    fun CourseViewModel.loadCourses() {
        // Progress is hidden after either outcome. A failure leaves data holding its previous
        // courses.
        viewModelScope.launch {
            showProgress()

            val request = paymentsRepository.retrieveCourses(studentProfile.userId)

            if (request is Response.Success) {
                data.value = request.data
            } else if (request is Response.Failure) {
                showError(request.apiError.errorMessage)
            }

            hideProgress()
        }
    }

    /**
     * Final step of the course selection: the chosen course is re-registered when [mode] is
     * [CourseMode.REREGISTER], otherwise it is registered.
     */
    fun CourseViewModel.selectedCourse(course: Course) {
        viewModelScope.launch {
            showProgress()

            // Only REREGISTER takes the re-registration path, while LOGGED_IN and REGISTRATION
            // both register. hideProgress runs only after the whole suspend call finishes,
            // including the profile lookup.
            if (mode == CourseMode.REREGISTER) futureReregister(course) else register(course = course)

            hideProgress()
        }
    }
