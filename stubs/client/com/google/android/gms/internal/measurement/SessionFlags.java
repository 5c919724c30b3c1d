package com.google.android.gms.internal.measurement;

/**
 * Stand-in (GMS measurement is not served) for a phenotype flags class: the session flags read from
 * system properties (off unless set).
 */
public final class SessionFlags {
    public final boolean sessionsEnabled = Boolean.getBoolean("measurement.sessions_enabled");
}
