package analytics;

/**
 * Stand-in for GMS measurement's going-to-background task (not served): its owner holds the
 * lifecycle monitor (l); eventTime and elapsedTime are when the app left the foreground.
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

    /** What the task belongs to; l is its lifecycle monitor. */
    public static final class Owner {
        public final Object l;

        public Owner(LifecycleMonitor monitor) {
            this.l = monitor;
        }
    }
}
