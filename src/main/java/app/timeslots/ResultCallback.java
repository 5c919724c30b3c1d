package app.timeslots;

/**
 * Missing from the first commit: the callback ResultCallbackHolder keeps (no members are called).
 */
public interface ResultCallback {
}
