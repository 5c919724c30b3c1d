package app.progress.navigation

/**
 * A row of the progress list (AcademicYearSelectAdapter's progress screen); viewType picks its
 * layout (0 the student's name, 4 a divider, others a link row).
 */
abstract class ProgressType(val viewType: Int)

/** The progress tab, as the host its rows open screens from. */
interface ProgressView
