package app.webview;

import app.navigation.NavigationTarget;

/**
 * Posted only after a mapping match, where the destination has already been checked as non-null.
 */
public final class MappingMatchEvent extends UiEvent {
    public final NavigationTarget destination;

    public MappingMatchEvent(NavigationTarget navigationTarget) {
        this.destination = navigationTarget;
    }
}
