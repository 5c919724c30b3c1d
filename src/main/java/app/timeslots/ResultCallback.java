package app.timeslots;

/**
 * The callback ResultCallbackHolder keeps (no members are called).
 */
public interface ResultCallback {
}
