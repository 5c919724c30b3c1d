package measurement;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for GMS measurement's flag config (zzag) and the session flags the session
 * controller asks about; a flag is off unless set (for all apps when appId is null).
 */
public final class Flags {
    public static final String RESET_ANALYTICS_ON_EXPIRY = "reset_analytics_on_expiry";
    public static final String BACKGROUND_SESSION_FLAG = "background_session";
    public static final String PREVIOUS_INSTANCE_EVENT = "previous_instance_event";

    private final ConcurrentHashMap<String, Boolean> values = new ConcurrentHashMap<>();

    public void set(String flag, boolean enabled) {
        values.put(flag, enabled);
    }

    public boolean isEnabled(String appId, String flag) {
        // A per-app entry is keyed "appId:flag". With a null appId, only the global key is read.
        Boolean value = values.get(appId == null ? flag : appId + ":" + flag);
        // A per-app entry wins. Without one, the global value applies.
        if (value == null && appId != null) {
            value = values.get(flag);
        }
        // A flag that was never set reads as off.
        return value != null && value;
    }
}
