package app.ui.events;

/**
 * Base of the values a view model posts to its screen.
 */
public abstract class ViewState {
}
