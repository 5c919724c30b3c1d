package app.config;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer: the fetched values and
 * their personalization metadata (arm key to choiceId, personalizationId, armIndex, group).
 */
public final class ConfigSnapshot {
    public final JSONObject values;
    public final JSONObject personalization;

    /**
     * Both objects are kept as given, not copied, so later changes to them show through.
     */
    public ConfigSnapshot(JSONObject values, JSONObject personalization) {
        this.values = values;
        this.personalization = personalization;
    }
}
