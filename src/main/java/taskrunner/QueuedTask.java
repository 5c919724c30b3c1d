package taskrunner;

/**
 * Stand-in for okhttp's concurrent Task: a named piece of work run by a
 * TaskScheduler; runOnce returns the delay in nanoseconds before it runs again, or -1 for never.
 */
public abstract class QueuedTask {
    public final String name;
    /**
     * This is set by TaskQueue.schedule; runTask needs it to reschedule.
     */
    public TaskQueue queue;
    /**
     * This is -1 until the task is first scheduled, and afterwards an absolute System.nanoTime()
     * instant.
     */
    public long nextRunNanos = -1L;

    protected QueuedTask(String name) {
        this.name = name;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
