package crashlytics.report;

/**
 * Missing from the first commit: Crashlytics' CrashlyticsReport model piece for a crash report, the base of CrashlyticsReport.
 */
public abstract class Report {
}
