package constants

/** RegisterCourseFragment's name for config.AnalyticsConstants (the remote settings). */
typealias AnalyticsConstants = config.AnalyticsConstants
