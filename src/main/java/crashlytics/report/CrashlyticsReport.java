package crashlytics.report;

/**
 * Immutable report value; toBuilder copies every field so a changed copy can be built while this
 * one stays as it is.
 */
public final class CrashlyticsReport extends Report
{
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    public final Session session;
    public final NdkPayload ndkPayload;

    public CrashlyticsReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload)
    {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }
    
    /**
     * All eight fields go to the builder, including a null session or NDK payload, so building
     * without changes gives an equal report.
     */
    public final ReportBuilder toBuilder() {
        final ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.sdkVersion = this.sdkVersion;
        reportBuilder.gmpAppId = this.gmpAppId;
        reportBuilder.platform = this.platform;
        reportBuilder.installationUuid = this.installationUuid;
        reportBuilder.buildVersion = this.buildVersion;
        reportBuilder.displayVersion = this.displayVersion;
        reportBuilder.session = this.session;
        reportBuilder.ndkPayload = this.ndkPayload;
        return reportBuilder;
    }
    
    /**
     * The six leading fields are compared with equals and must be non-null. Session and ndkPayload
     * may be null, and two nulls count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        final boolean b = o == this;
        boolean b2 = true;
        if (b) {
            return true;
        }
        if (!(o instanceof Report)) {
            return false;
        }
        if (!this.sdkVersion.equals(((CrashlyticsReport)o).sdkVersion)) {
            return false;
        }
        if (!this.gmpAppId.equals(((CrashlyticsReport)o).gmpAppId)) {
            return false;
        }
        if (this.platform != ((CrashlyticsReport)o).platform) {
            return false;
        }
        if (!this.installationUuid.equals(((CrashlyticsReport)o).installationUuid)) {
            return false;
        }
        if (!this.buildVersion.equals(((CrashlyticsReport)o).buildVersion)) {
            return false;
        }
        if (!this.displayVersion.equals(((CrashlyticsReport)o).displayVersion)) {
            return false;
        }
        final Session session = ((CrashlyticsReport)o).session;
        final Session session2 = this.session;
        boolean b3;
        if (session2 == null) {
            b3 = (session == null);
        }
        else {
            b3 = session2.equals(session);
        }
        if (!b3) {
            return false;
        }
        final NdkPayload ndkPayload2 = ((CrashlyticsReport)o).ndkPayload;
        final NdkPayload ndkPayload = this.ndkPayload;
        if (ndkPayload == null) {
            b2 = (ndkPayload2 == null && b2);
        }
        else {
            b2 = ndkPayload.equals(ndkPayload2);
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        // Same null rules as equals: the string fields must be non-null, and a null session or
        // payload contributes 0.
        final int hashCode = this.sdkVersion.hashCode();
        final int hashCode2 = this.gmpAppId.hashCode();
        final int platform = this.platform;
        final int hashCode3 = this.installationUuid.hashCode();
        final int hashCode4 = this.buildVersion.hashCode();
        final int hashCode5 = this.displayVersion.hashCode();
        final Session session = this.session;
        int hashCode6 = 0;
        int hashCode7;
        if (session == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = session.hashCode();
        }
        final NdkPayload ndkPayload = this.ndkPayload;
        if (ndkPayload != null) {
            hashCode6 = ndkPayload.hashCode();
        }
        // Each step multiplies by 1000003 (0xF4243) and XORs in the next field, wrapping on int
        // overflow. The seed is sdkVersion's hash XOR 1000003. For sdkVersion "a" (hash 97) the
        // seed is 999970.
        return (((((((hashCode ^ 0xF4243) * 1000003 ^ hashCode2) * 1000003 ^ platform) * 1000003 ^ hashCode3) * 1000003 ^ hashCode4) * 1000003 ^ hashCode5) * 1000003 ^ hashCode7) * 1000003 ^ hashCode6;
    }
    
    @Override
    public final String toString() {
        // Fields print in constructor order. A null session or payload prints as "null".
        final StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append("}");
        return sb.toString();
    }
}
