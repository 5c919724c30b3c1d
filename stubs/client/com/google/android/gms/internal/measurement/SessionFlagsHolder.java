package com.google.android.gms.internal.measurement;

/**
 * Stand-in (GMS measurement is not served) for a phenotype flag holder: INSTANCE is the single
 * instance and supplier the memoised supplier of its SessionFlags (get() reads them once).
 */
public final class SessionFlagsHolder {
    public static final SessionFlagsHolder INSTANCE = new SessionFlagsHolder();

    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        private SessionFlags flags;

        public synchronized Object get() {
            if (flags == null) {
                flags = new SessionFlags();
            }
            return flags;
        }
    }
}
