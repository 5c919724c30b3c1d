/*
 * Holds the app and device details one settings request carries, as final fields set once by the
 * constructor; nothing is checked or derived, so any argument, null included, is stored as given.
 */
package settings;

/**
 * Stand-in for Crashlytics' SettingsRequest (what the settings call sends about the
 * app and this installation).
 */
public final class SettingsRequest {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String installationId;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    /**
     * All eight text arguments are Strings, so callers must keep this exact order; two swapped
     * values, such as the OS build and display versions, still compile.
     */
    public SettingsRequest(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            String installationId, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installationId = installationId;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
