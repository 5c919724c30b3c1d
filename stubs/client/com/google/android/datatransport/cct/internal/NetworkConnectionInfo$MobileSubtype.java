package com.google.android.datatransport.cct.internal;

/**
 * Stand-in for datatransport-cct's NetworkConnectionInfo.MobileSubtype (not served), under the
 * binary name f1.o_2 imports: the mobile network's subtype.
 */
public enum NetworkConnectionInfo$MobileSubtype {
    UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, LTE, NR
}
