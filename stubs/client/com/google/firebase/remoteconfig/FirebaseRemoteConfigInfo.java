// Stand-in for Firebase Remote Config info: reports when the last successful fetch happened (-1 if none).
package com.google.firebase.remoteconfig;

/**
 * Lacks Firebase's getLastFetchStatus and getConfigSettings.
 */
public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();
}
