package com.google.android.gms.measurement.internal;

/**
 * Stand-in for GMS measurement's conditional user property (zzac; GMS measurement is not served),
 * with the values the app's MeasurementParcelCreator reads into it.
 */
public final class zzac {
    public final String packageName;
    public final String origin;
    public final zzli userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzaw timedOutEvent;
    public final long triggerTimeout;
    public final zzaw triggeredEvent;
    public final long timeToLive;
    public final zzaw expiredEvent;

    public zzac(String packageName, String origin, zzli userAttribute, long creationTimestamp, boolean active, String triggerEventName, zzaw timedOutEvent, long triggerTimeout, zzaw triggeredEvent, long timeToLive, zzaw expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
