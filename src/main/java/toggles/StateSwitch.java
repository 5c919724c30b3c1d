package toggles;

/**
 * Missing from the first commit: something DispatchRunnable kind 11 switches off later (the library
 * is not identified).
 */
public interface StateSwitch {
    void setEnabled(boolean enabled);
}
