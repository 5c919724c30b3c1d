package app.profile.directions;

/**
 * A navigation event the profile view model sends to ProfileFragment.
 */
public abstract class NavigationEvent {
}
