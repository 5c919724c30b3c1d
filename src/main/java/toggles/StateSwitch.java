package toggles;

/**
 * Something DispatchRunnable kind 11 switches off later.
 */
public interface StateSwitch {
    /**
     * The caller decides when to switch this off.
     */
    void setEnabled(boolean enabled);
}
