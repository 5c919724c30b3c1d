package crashlytics.report;

/**
 * Missing from the first commit: Crashlytics' CrashlyticsReport model piece for the native-crash files a crash report carries.
 */
public abstract class NdkPayload {
}
