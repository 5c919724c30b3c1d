package app.profile.directions;

/**
 * Missing from the first commit; written from its subclasses: a navigation event the profile
 * view model sends to ProfileFragment.
 */
public abstract class NavigationEvent {
}
