package analytics;

/**
 * Stand-in for GMS measurement's host (not served), with the parts the background task
 * (app.runner.TaskRunnable case 4) reads; each ensure* refuses a part that was not created.
 */
public class MeasurementHost {
    public final ServiceLog log;
    public final MeasurementPrefs prefs;
    public final Features features;
    public final EventRecorder events;

    /**
     * Any part may be null here; the ensure* checks catch that at the point of use.
     */
    public MeasurementHost(ServiceLog log, MeasurementPrefs prefs, Features features, EventRecorder events) {
        this.log = log;
        this.prefs = prefs;
        this.features = features;
        this.events = events;
    }

    public static void ensureLog(ServiceLog log) {
        ensure(log);
    }

    public static void ensurePrefs(MeasurementPrefs prefs) {
        ensure(prefs);
    }

    public static void ensureRecorder(EventRecorder recorder) {
        ensure(recorder);
    }

    /**
     * Throws IllegalStateException for null and does nothing otherwise, so callers check a part
     * before using it.
     */
    private static void ensure(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Measurement feature switches. */
    public static final class Features {
        private final boolean suppressEngagement;

        public Features(boolean suppressEngagement) {
            this.suppressEngagement = suppressEngagement;
        }

        /**
         * True turns engagement recording off.
         */
        public boolean suppressesEngagement() {
            return suppressEngagement;
        }
    }
}
