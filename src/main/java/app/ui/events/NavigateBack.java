/*
 * Stateless back action; observers compare values against the shared INSTANCE.
 */
package app.ui.events;

public final class NavigateBack extends ViewAction {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
