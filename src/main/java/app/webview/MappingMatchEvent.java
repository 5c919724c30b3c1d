/*
 * Event holding the navigation directions that a matched URL should lead to.
 */
package app.webview;

import androidx.navigation.NavDirections;

public final class MappingMatchEvent extends UiEvent {
    public final NavDirections destination;

    public MappingMatchEvent(NavDirections destination) {
        this.destination = destination;
    }
}
