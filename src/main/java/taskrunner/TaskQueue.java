package taskrunner;

/**
 * Stand-in for okhttp's TaskQueue: a named queue of tasks on a runner.
 */
public class TaskQueue {
    public final TaskScheduler runner;
    public final String name;

    public TaskQueue(TaskScheduler runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    public void schedule(QueuedTask task, long delayNanos) {
        // The queue is set before the task reaches the runner, so a later reschedule goes through
        // this same queue.
        task.queue = this;
        runner.schedule(task, delayNanos);
    }

    @Override
    public String toString() {
        return name;
    }
}
