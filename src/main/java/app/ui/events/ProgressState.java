/*
 * Two shared instances mark the progress overlay as hidden or shown.
 */
package app.ui.events;

public final class ProgressState extends ViewState {
    public static final ProgressState hidden = new ProgressState();
    public static final ProgressState shown = new ProgressState();
}
