/*
 * Result carrying a non-null course, tagged with type 2 so readers of TypedResult can tell it from
 * the other results.
 */
package app.courses.selection;

import checks.NullChecks;

import com.torvobex.android.payments.model.Course;

public final class CourseResult extends TypedResult {
    public final Course course;

    public CourseResult(final Course course) {
        super(2);
        NullChecks.checkNotNullParameter("course", course);
        this.course = course;
    }
}
