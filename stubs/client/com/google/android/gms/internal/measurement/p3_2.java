package com.google.android.gms.internal.measurement;

/**
 * Stand-in (GMS measurement is not served) for a phenotype flag accessor under its shortened name p3_2:
 * b() reads the flag from the I2_2 holder.
 */
public final class p3_2 {
    private p3_2() {
    }

    public static boolean b() {
        return ((J2_2) I2_2.k.j.a()).sessionsEnabled;
    }
}
