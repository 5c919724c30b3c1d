package helpers

import android.os.Bundle
import com.torvobex.android.progress.model.Grade
import tracking.FirebaseTracker

/**
 * The exam grade of the subject named by this string, in the mid-term or the end-of-year section;
 * "" when it has none (UpdateGrades reports saved grades with it).
 */
fun String.examGradeFor(grades: List<Grade>, isMidTerm: Boolean): String =
    grades.firstOrNull { it.subject == this && it.midTerm == isMidTerm }?.examGrade ?: ""

/** Logs an analytics event (UpdateGrades, and GradesFragment during registration). */
fun logEvent(name: String, params: Bundle?) = FirebaseTracker.get().logEvent(name, params)
