package com.google.android.gms.measurement.internal;

/**
 * Stand-in for GMS measurement's consent types (zzah; GMS measurement is not served), in the order
 * a consent string lists them.
 */
public enum zzah {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String name;

    zzah(String name) {
        this.name = name;
    }
}
