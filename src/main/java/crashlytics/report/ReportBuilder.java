package crashlytics.report;

/**
 * Stand-in for Crashlytics' CrashlyticsReport.Builder, the report's values
 * (CrashlyticsReport.toBuilder fills it).
 */
public final class ReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    /**
     * Boxed, so it stays null until a value is set.
     */
    public Integer platform;
    public String installationUuid;
    public String buildVersion;
    public String displayVersion;
    public Session session;
    public NdkPayload ndkPayload;
}
