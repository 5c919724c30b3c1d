package measurement;

import java.time.Clock;

/**
 * Stand-in for GMS measurement's host (zzfr): its persisted config, clock, logger,
 * flags and event logger, each checked before use, and the worker thread they run on.
 */
public final class MeasurementHost {
    public final PersistedConfig config;
    public final Clock clock = Clock.systemUTC();
    public final Logger logger;
    public final Flags settings = new Flags();
    public final EventLogger events;
    /**
     * volatile so that a worker set on one thread is seen by checks on others. While it is null,
     * SessionManager allows any thread.
     */
    public volatile Thread worker;

    public MeasurementHost(PersistedConfig config, Logger logger) {
        this.config = config;
        this.logger = logger;
        // The event logger is created after config and logger are assigned.
        this.events = new EventLogger(this);
        // Every component is initialised here, so the check methods pass once construction is
        // done.
        config.initialize();
        logger.initialize();
        events.initialize();
    }

    /** Nothing stops the host here, so it is always active. */
    public boolean isActive() {
        return true;
    }

    /** The tracker that resetAnalyticsData clears: the event logger's state. */
    public EventLogger sessionTracker() {
        return events;
    }

    public static void checkReady(PersistedConfig config) {
        check(config);
    }

    public static void checkLogger(Logger logger) {
        check(logger);
    }

    public static void checkActive(EventLogger events) {
        check(events);
    }

    private static void check(Component component) {
        // A null component and an uninitialised one fail with different messages.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
