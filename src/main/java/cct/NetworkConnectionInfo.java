package cct;

/**
 * Stand-in for datatransport-cct's NetworkConnectionInfo, the value type
 * AutoValue_NetworkConnectionInfo implements.
 */
public abstract class NetworkConnectionInfo {
}
