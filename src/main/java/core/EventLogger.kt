package core

/** The debug log, as PushTokenRegistration names it. */
typealias EventLogger = logging.EventLogger
