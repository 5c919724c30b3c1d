package com.google.android.gms.internal.measurement;

/**
 * Stand-in (GMS measurement is not served) for a phenotype flags class under its shortened name J2_2:
 * the session flags read from system properties (off unless set).
 */
public final class J2_2 {
    public final boolean sessionsEnabled = Boolean.getBoolean("measurement.sessions_enabled");
}
