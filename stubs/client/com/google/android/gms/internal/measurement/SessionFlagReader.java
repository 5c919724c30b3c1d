package com.google.android.gms.internal.measurement;

/**
 * Stand-in (GMS measurement is not served) for a phenotype flag accessor: sessionsEnabled() reads
 * the flag from the SessionFlagsHolder.
 */
public final class SessionFlagReader {
    private SessionFlagReader() {
    }

    public static boolean sessionsEnabled() {
        return ((SessionFlags) SessionFlagsHolder.INSTANCE.supplier.get()).sessionsEnabled;
    }
}
