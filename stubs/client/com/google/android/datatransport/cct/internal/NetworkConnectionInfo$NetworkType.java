package com.google.android.datatransport.cct.internal;

/**
 * Stand-in for datatransport-cct's NetworkConnectionInfo.NetworkType (not served), under the binary
 * name f1.o_2 imports: the kind of network a log was sent over.
 */
public enum NetworkConnectionInfo$NetworkType {
    MOBILE, WIFI, NONE
}
