package helpers

import android.os.Bundle
import com.torvobex.android.progress.model.Grade
import tracking.FirebaseTracker

/**
 * Missing from the first commit (UpdateGrades reports saved grades with it): the exam grade of
 * the subject named by this string, in the mid-term or the end-of-year section; "" when it has
 * none.
 */
fun String.examGradeFor(grades: List<Grade>, isMidTerm: Boolean): String =
    grades.firstOrNull { it.subject == this && it.midTerm == isMidTerm }?.examGrade ?: ""

/** Missing from the first commit (UpdateGrades, and GradesFragment during registration): logs an analytics event. */
fun logEvent(name: String, params: Bundle?) = FirebaseTracker.get().logEvent(name, params)
