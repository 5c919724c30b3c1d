package navigation

import com.torvobex.android.payments.model.Course

/** What CourseViewModel does with the chosen course. */
interface CourseActions {
    /** Re-registers the student for next year's course. */
    suspend fun futureReregister(course: Course)

    /** Registers the student for the course. */
    suspend fun register(course: Course)
}
