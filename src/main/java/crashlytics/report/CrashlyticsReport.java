/*
 * Immutable crash report value holding SDK and app identifiers, platform, installation id, build
 * and display versions, a session and an NDK payload. toBuilder copies every field into a
 * ReportBuilder, so callers can change values on the builder while this report, whose fields are
 * final, stays as it is. Equality and hashing cover all eight fields. session and ndkPayload may
 * be null; the other six must be non-null or equals and hashCode throw.
 */
package crashlytics.report;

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
     * Assigns references, so the builder shares this report's session and payload objects rather
     * than copies of them.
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
    
    @Override
    public final boolean equals(Object o) {
        final boolean same = o == this;
        boolean payloadsEqual = true;
        if (same) {
            return true;
        }
        if (!(o instanceof Report)) {
            return false;
        }
        // String and int fields are compared first, in declaration order; the first mismatch
        // returns false.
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
        final Session otherSession = ((CrashlyticsReport)o).session;
        final Session session = this.session;
        boolean sessionsEqual;
        // The nullable session and payload each use a null-aware test: both null counts as equal,
        // one null as unequal.
        if (session == null) {
            sessionsEqual = (otherSession == null);
        }
        else {
            sessionsEqual = session.equals(otherSession);
        }
        if (!sessionsEqual) {
            return false;
        }
        final NdkPayload otherNdkPayload = ((CrashlyticsReport)o).ndkPayload;
        final NdkPayload ndkPayload = this.ndkPayload;
        if (ndkPayload == null) {
            payloadsEqual = (otherNdkPayload == null && payloadsEqual);
        }
        else {
            payloadsEqual = ndkPayload.equals(otherNdkPayload);
        }
        return payloadsEqual;
    }
    
    @Override
    public final int hashCode() {
        final int sdkVersionHash = this.sdkVersion.hashCode();
        final int gmpAppIdHash = this.gmpAppId.hashCode();
        final int platform = this.platform;
        final int installationUuidHash = this.installationUuid.hashCode();
        final int buildVersionHash = this.buildVersion.hashCode();
        final int displayVersionHash = this.displayVersion.hashCode();
        final Session session = this.session;
        int ndkPayloadHash = 0;
        int sessionHash;
        if (session == null) {
            sessionHash = 0;
        }
        else {
            sessionHash = session.hashCode();
        }
        final NdkPayload ndkPayload = this.ndkPayload;
        if (ndkPayload != null) {
            ndkPayloadHash = ndkPayload.hashCode();
        }
        // Same scheme as ApplicationExitInfo: the seed is sdkVersion's hash XOR 1000003, then each
        // later field is folded in by multiplying by 1000003 and XORing its hash. A null session
        // or payload adds 0. Field order matters, so reordering the steps changes every hash.
        return (((((((sdkVersionHash ^ 0xF4243) * 1000003 ^ gmpAppIdHash) * 1000003 ^ platform) * 1000003 ^ installationUuidHash) * 1000003 ^ buildVersionHash) * 1000003 ^ displayVersionHash) * 1000003 ^ sessionHash) * 1000003 ^ ndkPayloadHash;
    }
    
    @Override
    public final String toString() {
        // A null session or payload prints as the text null, because StringBuilder.append writes
        // that for a null object.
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
