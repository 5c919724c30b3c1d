package coursepicker

/**
 * The navigation event on which CourseFragment loads the courses
 * again, CourseViewModel's ProfileSelected after a saved pick, so the tick shows the saved course.
 */
typealias ReloadCourses = navigation.ProfileSelected
