package perfconfig;

/**
 * Stand-in for Firebase Performance's ConfigResolver as NetworkMetric asks it
 * whether monitoring is on. The app has no setting that turns it off, so it is on.
 */
public final class PerfConfig {
    private static final PerfConfig INSTANCE = new PerfConfig();

    public static PerfConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        // Always true, so NetworkMetric never skips recording because of a setting.
        return true;
    }
}
