package com.google.android.datatransport.cct.internal;

/**
 * Stand-in for datatransport-cct's NetworkConnectionInfo (not served): the enums cct.AutoValue_NetworkConnectionInfo uses.
 */
public final class NetworkConnectionInfo {
    private NetworkConnectionInfo() {
    }

    /** The kind of network a log was sent over. */
    public enum NetworkType {
        /**
         * Fewer types than datatransport's enum.
         */
        MOBILE, WIFI, NONE
    }

    /** The mobile network's subtype. */
    public enum MobileSubtype {
        UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, LTE, NR
    }
}
