/*
 * A StartPointChoice variant that carries a course registration start point, stored under its
 * general type.
 */
package app.profile;

import com.torvobex.android.register.RegistrationStartPoint;

public final class CourseStartPoint extends StartPointChoice {
    public final RegistrationStartPoint startPoint;

    public CourseStartPoint(RegistrationStartPoint.Course course) {
        this.startPoint = course;
    }
}
