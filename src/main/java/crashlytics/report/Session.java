package crashlytics.report;

/**
 * Stand-in for Crashlytics' CrashlyticsReport model piece for the session a crash report belongs to.
 */
public abstract class Session {
}
