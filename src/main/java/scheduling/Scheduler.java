package scheduling;

import okhttp3.internal.concurrent.TaskRunner;

/**
 * Stand-in: shared is okhttp's TaskRunner as app.json.MultiCallback names it (TaskRunner.INSTANCE,
 * the runner the connection pool cleans up on); an instance is a scheduler whose job
 * DispatchRunnable kind 10 moves off the posting thread onto its executor.
 */
public class Scheduler {
    /**
     * One runner for the whole process, the same object as TaskRunner.INSTANCE.
     */
    public static final TaskRunner shared = TaskRunner.INSTANCE;
    /**
     * Untyped executor; job is kept to run on it, not run here.
     */
    public final Object executor;
    public final Runnable job;

    public Scheduler(Object executor, Runnable job) {
        this.executor = executor;
        this.job = job;
    }
}
