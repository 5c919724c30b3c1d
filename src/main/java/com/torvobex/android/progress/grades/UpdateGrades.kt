/*
 * Saves the current grade list to the server and shows progress around the request. On success it
 * logs one analytics event holding the midterm and end-of-year exam grades for three subjects and
 * the user type, then routes by mode: profile mode goes back, registration mode posts time-slot
 * navigation. On failure it shows the API error message.
 */
package com.torvobex.android.progress.grades

import androidx.core.os.bundleOf
import com.torvobex.android.api.model.Response
import com.torvobex.android.profile.timeslots.TimeSlotsMode
import app.navigation.GradesViewModel
import helpers.examGradeFor
import helpers.logEvent
import navigation.TimeSlotsNavigation

internal suspend fun GradesViewModel.updateGrades() {
    // Save list of grades to the server
    showProgress()

    // Sends items as it stands, so it must already hold the results from loadGrades plus any
    // edits.
    val registrationResponse = progressRepository.updateGrades(
        profile.userId,
        items,
    )
    
    when {
        registrationResponse is Response.Success -> {
            val subjects = listOf("Physics", "Maths", "English")

            // Each subject's result is joined in list order with " / ", so results a, b and c
            // become "a / b / c"; the pair becomes one bundle entry.
            val gradeParams = "midterm_exam_grade" to subjects.map { subject ->
                subject.examGradeFor(items, isMidTerm = true)
            }.joinToString(" / ")

            val examParams = "endofyear_exam_grades" to subjects.map { subject ->
                subject.examGradeFor(items, isMidTerm = false)
            }.joinToString(" / ")

            logEvent(
                "course_grades_added_android",
                bundleOf(
                    gradeParams,
                    examParams,
                    "user" to profile.userType.analyticsName()
                )
            )

            // Any other mode saves and logs, but neither navigates nor posts anything.
            when (mode) {
                GradesMode.PROFILE -> navigateBack()
                GradesMode.REGISTRATION -> {
                    mutableGrades.setValue(
                        TimeSlotsNavigation(TimeSlotsMode.REGISTRATION)
                    )
                }
                else -> Unit
            }
        }
        registrationResponse is Response.Failure -> { showError(registrationResponse.apiError.errorMessage) }
        else -> Unit
    }
    // Reached after success, failure or any other response, so progress is always hidden.
    hideProgress()
}
