package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's script value (zzap; GMS measurement is not served) under its
 * shortened name: what an event filter gives back.
 */
public interface o_2 {
}
