package com.google.android.gms.measurement.internal;

/**
 * Stand-in for GMS measurement's consent types (GMS measurement is not served), in the order
 * a consent string lists them.
 */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String name;

    ConsentType(String name) {
        this.name = name;
    }
}
