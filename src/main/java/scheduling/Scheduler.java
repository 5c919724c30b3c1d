package scheduling;

/**
 * Missing from the first commit: a scheduler whose job DispatchRunnable kind 10 moves off the
 * posting thread onto its executor (the library is not identified).
 */
public class Scheduler {
    public final Object executor;
    public final Runnable job;

    public Scheduler(Object executor, Runnable job) {
        this.executor = executor;
        this.job = job;
    }
}
