package actions;

/**
 * Stand-in for an action that DispatchRunnable kind 4 runs later; perform() does it.
 */
public interface DelayedAction {
    /**
     * Takes and returns nothing, so an action must capture any state it needs.
     */
    void perform();
}
