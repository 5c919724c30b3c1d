package app.courses.selection

import com.torvobex.android.payments.model.Course

/** CourseAdapter's rows; type is the adapter's view type. */
sealed class CourseViewType(val type: Int) {
    /**
     * 0, 1 and 2 are the adapter's view types, so they must stay distinct.
     */
    class Header(val message: String) : CourseViewType(0)
    class SectionHeader(val message: String) : CourseViewType(1)
    class Row(val course: Course) : CourseViewType(2)
}
