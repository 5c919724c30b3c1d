package analytics;

/**
 * Stand-in for GMS measurement's activity lifecycle monitor (not served): its host, its engagement
 * tracker and the worker it must run on.
 */
public class LifecycleMonitor {
    /**
     * Typed Object, but the constructor only takes a MeasurementHost.
     */
    public final Object host;
    public final EngagementTracker engagement;
    private final Worker worker;

    public LifecycleMonitor(MeasurementHost host, EngagementTracker engagement, Worker worker) {
        this.host = host;
        this.engagement = engagement;
        this.worker = worker;
    }

    /**
     * Throws IllegalStateException unless called on the worker's thread.
     */
    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }
}
