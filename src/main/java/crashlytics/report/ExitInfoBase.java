package crashlytics.report;

/**
 * Stand-in for Crashlytics' CrashlyticsReport model piece for an exit record of the app's process (Android's ApplicationExitInfo), the base of ApplicationExitInfo.
 */
public abstract class ExitInfoBase {
}
