package crashlytics.report;

/**
 * Stand-in for Crashlytics' CrashlyticsReport model piece for the native-crash files a crash report carries.
 */
public abstract class NdkPayload {
}
