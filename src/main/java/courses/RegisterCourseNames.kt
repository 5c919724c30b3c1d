package courses

/**
 * Names RegisterCourseFragment uses for the course-selection pieces CourseFragment is built from:
 * its adapter, its view model's factory, and the event the view model sends once a course is
 * registered.
 */
typealias CoursesAdapter = app.courses.selection.CourseAdapter

typealias CourseViewModelFactory = app.courses.selection.ViewModelFactory

/**
 * The same type as ReloadCourses: both are navigation.ProfileSelected.
 */
typealias NavigationEvent = navigation.ProfileSelected
