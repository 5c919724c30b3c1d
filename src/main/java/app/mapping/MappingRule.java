package app.mapping;

import androidx.navigation.NavDirections;

/**
 * A URL mapping's location id and where it navigates (MappingWebViewClient).
 */
public final class MappingRule {
    public final String id;
    public final NavDirections directions;

    /**
     * Both values are stored as given, and neither is checked for null.
     */
    public MappingRule(String id, NavDirections directions) {
        this.id = id;
        this.directions = directions;
    }
}
