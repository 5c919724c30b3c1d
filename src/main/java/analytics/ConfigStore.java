package analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GMS measurement's remote config store (not served): the upload settings read it
 * through GlobalSettings.
 */
public class ConfigStore {
    /**
     * A plain HashMap, so reads and writes from different threads need ordering from outside.
     */
    public final Map<String, String> values = new HashMap<>();
}
