package com.torvobex.android.progress.grades

import com.torvobex.android.api.model.Response
import app.navigation.GradeItem
import app.navigation.GradesListItem as ListItem
import app.navigation.GradesViewModel
import app.navigation.PlaceholderItem
import app.navigation.SectionHeaderItem as GradeSectionItem
import logging.EventLogger
import navigation.GradesLoaded

/**
 * Loads the grades and posts the header, term sections and grades to display on the Grades
 * dashboard.
 */
internal suspend fun GradesViewModel.loadGrades() {
    // Get the Grades data
    showProgress()

    val response = progressRepository.retrieveGrades(
        profile.userId,
    )

    if (response is Response.Success) {
        // Set the Header in display for the list of grades
        val listDisplay = listOf(PlaceholderItem(0))

        val gradeListDisplay: MutableList<ListItem> = mutableListOf()

        // add the Term items and grade values when the sections exist
        response.data.grades.forEach {
            // Each term contributes its section item followed by its grades, so the displayed
            // order follows the order of the response.
            val gradeSectionList = listOf(GradeSectionItem(it))

            val gradesWithSection = it.results.map { grade ->
                GradeItem(grade)
            }

            gradeListDisplay.addAll(gradeSectionList + gradesWithSection)
        }

        // add the header and list of grades to the navigation bus for list recycle view to update
        mutableGrades.value = GradesLoaded(listDisplay + gradeListDisplay)

        // Kept flat, without section or header items, so updateGrades can later send exactly these
        // results back to the server.
        items = response.data.grades.flatMap {
            it.results
        }

    } else if (response is Response.Failure) {
        // Only a failure is logged and shown; any other response type leaves the list and the
        // stored grades unchanged.
        EventLogger.logError { "Failed to download grades" }
        showError(response.apiError.errorMessage)
    }
    // Runs after both success and failure, so the loading state is always cleared once the request
    // returns.
    hideProgress()
}
