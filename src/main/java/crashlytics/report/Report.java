package crashlytics.report;

/**
 * Stand-in for Crashlytics' CrashlyticsReport model piece for a crash report, the base of CrashlyticsReport.
 */
public abstract class Report {
}
