package coursepicker

/** Missing from the first commit: the navigation event on which CourseFragment loads the courses again. */
object ReloadCourses
