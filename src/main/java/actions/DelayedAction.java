package actions;

/**
 * Missing from the first commit: an action that DispatchRunnable kind 4 runs later (its owner is not
 * identified); perform() does it.
 */
public interface DelayedAction {
    void perform();
}
