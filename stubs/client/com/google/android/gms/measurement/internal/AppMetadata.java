package com.google.android.gms.measurement.internal;

/**
 * Stand-in for GMS measurement's app metadata (GMS measurement is not served), with the
 * values the app's MeasurementParcelCreator reads into it, under the names it gives them.
 */
public final class AppMetadata {
    public final String packageName;
    public final String appInstanceId;
    public final String gmpId;
    public final String appVersion;
    public final long version;
    public final long first;
    public final String adsId;
    public final boolean g1;
    public final boolean limited;
    public final long minId;
    public final String instanceId;
    public final long last;
    public final long time;
    public final int count;
    public final boolean hasState;
    public final boolean adPersonalization;
    public final String developerId;
    public final Boolean hash;
    public final long value;
    public final java.util.ArrayList tags;
    public final String permission;
    public final String platform;
    public final String s;
    public final String consent;

    public AppMetadata(
            String packageName, String appInstanceId, String gmpId, String appVersion, long version,
            long first, String adsId, boolean g1, boolean limited, long minId, String instanceId, long
            last, long time, int count, boolean hasState, boolean adPersonalization, String developerId,
            Boolean hash, long value, java.util.ArrayList tags, String permission, String platform,
            String s, String consent) {
        this.packageName = packageName;
        this.appInstanceId = appInstanceId;
        this.gmpId = gmpId;
        this.appVersion = appVersion;
        this.version = version;
        this.first = first;
        this.adsId = adsId;
        this.g1 = g1;
        this.limited = limited;
        this.minId = minId;
        this.instanceId = instanceId;
        this.last = last;
        this.time = time;
        this.count = count;
        this.hasState = hasState;
        this.adPersonalization = adPersonalization;
        this.developerId = developerId;
        this.hash = hash;
        this.value = value;
        this.tags = tags;
        this.permission = permission;
        this.platform = platform;
        this.s = s;
        this.consent = consent;
    }
}
