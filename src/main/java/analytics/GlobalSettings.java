package analytics;

/**
 * Stand-in for GMS measurement's global settings (not served): the config store the upload service
 * hands it on start.
 */
public class GlobalSettings {
    /**
     * Null until the upload service hands over its config store.
     */
    public ConfigStore configStore;
}
