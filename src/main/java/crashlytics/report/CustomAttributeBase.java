package crashlytics.report;

/**
 * Stand-in for Crashlytics' CrashlyticsReport model piece for a key/value attribute of a crash report, the base of CustomAttribute.
 */
public abstract class CustomAttributeBase {
}
