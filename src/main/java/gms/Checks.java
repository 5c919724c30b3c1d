/*
 * Hands a reference to GMS Preconditions.checkNotNull, which returns it or throws
 * NullPointerException when null.
 */
package gms;

/**
 * Stand-in for GMS Preconditions.checkNotNull.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }
}
