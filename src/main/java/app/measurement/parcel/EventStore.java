package app.measurement.parcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GMS measurement's local store (zzam; not served) as MultiTaskCallable reads it: the
 * app instance id kept for each app id.
 */
public final class EventStore {
    private final Map<String, String> appInstanceIds = new HashMap<>();

    /**
     * Both methods lock the store, so threads never touch the HashMap at the same time. An unknown
     * app id gives null.
     */
    public synchronized String queryAppInstanceId(String appId) {
        return appInstanceIds.get(appId);
    }

    /**
     * A second call for the same app id replaces the stored id.
     */
    public synchronized void putAppInstanceId(String appId, String appInstanceId) {
        appInstanceIds.put(appId, appInstanceId);
    }
}
