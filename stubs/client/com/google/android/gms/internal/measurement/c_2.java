package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's event being filtered (zzab) under its shortened name: b is its
 * current data, which the filters may change.
 */
public final class c_2 {
    public b b;

    public c_2(b data) {
        this.b = data;
    }
}
