package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's event wrapper (zzz) under its shortened name: the event as the
 * value a filter receives.
 */
public final class L1_2 implements o_2 {
    public final c_2 event;

    public L1_2(c_2 event) {
        this.event = event;
    }
}
