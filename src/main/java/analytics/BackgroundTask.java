package analytics;

/**
 * Stand-in for GMS measurement's going-to-background task (not served): its owner holds the
 * lifecycle monitor; eventTime and elapsedTime are when the app left the foreground.
 */
public class BackgroundTask {
    public final Owner owner;
    public final long eventTime;
    public final long elapsedTime;

    public BackgroundTask(Owner owner, long eventTime, long elapsedTime) {
        this.owner = owner;
        this.eventTime = eventTime;
        this.elapsedTime = elapsedTime;
    }

    /** What the task belongs to: its lifecycle monitor. */
    public static final class Owner {
        /**
         * Typed Object, but the only constructor stores a LifecycleMonitor.
         */
        public final Object lifecycleMonitor;

        public Owner(LifecycleMonitor monitor) {
            this.lifecycleMonitor = monitor;
        }
    }
}
