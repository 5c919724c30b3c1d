package app.courses.selection

import com.torvobex.android.payments.model.Course

/** What a tapped course row calls (CourseViewModel). */
interface CourseCallback {
    /**
     * Receives the course bound to the row that was tapped.
     */
    fun onCourseSelected(course: Course)
}
