package crashlytics.report;

/**
 * Missing from the first commit: Crashlytics' CrashlyticsReport model piece for a key/value attribute of a crash report, the base of CustomAttribute.
 */
public abstract class CustomAttributeBase {
}
