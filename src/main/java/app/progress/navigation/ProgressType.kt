package app.progress.navigation

/**
 * Missing from the first commit (AcademicYearSelectAdapter's progress screen): a row of the
 * progress list; viewType picks its layout (0 the student's name, 4 a divider, others a link row).
 */
abstract class ProgressType(val viewType: Int)

/** Missing from the first commit: the progress tab, as the host its rows open screens from. */
interface ProgressView
