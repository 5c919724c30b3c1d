package taskrunner;

import java.util.PriorityQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import app.runner.TaskRunnable;

import client.ApiClient;

/**
 * Stand-in for okhttp's TaskRunner as its run loop (app.runner.TaskRunnable case
 * 20) drives it. The served TaskRunner is final and keeps runTask private, so this is a small runner
 * of its own: tasks wait in time order, awaitNext (called under the scheduler's lock) hands out the
 * next due task, and the backend (a thread pool) runs the loop.
 */
public class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());
    public final ApiClient backend;
    private final PriorityQueue<QueuedTask> tasks = new PriorityQueue<>((a, b) -> Long.compare(a.nextRunNanos, b.nextRunNanos));

    public TaskScheduler(ApiClient backend) {
        this.backend = backend;
    }

    public void schedule(QueuedTask task, long delayNanos) {
        synchronized (this) {
            // The delay becomes an absolute due time; a zero or negative delay makes the task due
            // at once.
            task.nextRunNanos = System.nanoTime() + delayNanos;
            tasks.add(task);
            // Waiters in awaitNext are woken so they see a task that may now come sooner.
            notifyAll();
        }
        ((ThreadPoolExecutor) backend.inner).execute(new TaskRunnable(20, this));
    }

    /** The next task once it is due, waiting for it; null when no task is queued. */
    public QueuedTask awaitNext() {
        while (true) {
            QueuedTask next = tasks.peek();
            if (next == null) {
                return null;
            }
            long waitNanos = next.nextRunNanos - System.nanoTime();
            if (waitNanos <= 0) {
                return tasks.poll();
            }
            try {
                // The delay is split into milliseconds and a nanosecond remainder in 0..999999,
                // which wait requires; for example, 2,500,000 ns gives 2 ms and 500000 ns.
                wait(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
            } catch (InterruptedException e) {
                // The interrupt flag is restored and no task is handed out.
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** Runs the task under its name and queues it again when it asks to run later. */
    public static void runTask(TaskScheduler scheduler, QueuedTask task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        long delayNanos;
        try {
            delayNanos = task.runOnce();
        } finally {
            // The thread's name is restored even when runOnce throws; a throw also skips
            // rescheduling.
            thread.setName(oldName);
        }
        // Only -1 stops the task; any other value, including 0, queues it again.
        if (delayNanos != -1L) {
            task.queue.schedule(task, delayNanos);
        }
    }
}
