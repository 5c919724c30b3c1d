package events

/**
 * Something a view model reports to its activity.
 */
open class AppEvent

/**
 * An error message to report.
 */
class ErrorEvent(val error: String) : AppEvent()
