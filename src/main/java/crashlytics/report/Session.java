package crashlytics.report;

/**
 * Missing from the first commit: Crashlytics' CrashlyticsReport model piece for the session a crash report belongs to.
 */
public abstract class Session {
}
