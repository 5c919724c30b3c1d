package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's script number value (zzah) under its shortened name; j is the
 * number.
 */
public final class h_2 implements o_2 {
    public final Double j;

    public h_2(Double j) {
        this.j = j;
    }
}
