package app.courses.selection

import com.torvobex.android.payments.model.Course

/** Missing from the first commit: what a tapped course row calls (CourseViewModel). */
interface CourseCallback {
    fun onCourseSelected(course: Course)
}
