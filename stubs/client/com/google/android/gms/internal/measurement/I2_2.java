package com.google.android.gms.internal.measurement;

/**
 * Stand-in (GMS measurement is not served) for a phenotype flag holder under its shortened name I2_2:
 * k is the single instance and j the memoised supplier of its J2_2 flags (a() reads them once).
 */
public final class I2_2 {
    public static final I2_2 k = new I2_2();

    public final Supplier j = new Supplier();

    public static final class Supplier {
        private J2_2 flags;

        public synchronized Object a() {
            if (flags == null) {
                flags = new J2_2();
            }
            return flags;
        }
    }
}
