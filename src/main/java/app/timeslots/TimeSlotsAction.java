package app.timeslots;

/**
 * What the time slot view model posts on its result stream (a slot to confirm, the slots to show,
 * the payment to open, the reloaded profile).
 */
public abstract class TimeSlotsAction {
}
