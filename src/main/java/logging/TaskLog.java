package logging;

import java.util.logging.Level;

import okhttp3.internal.concurrent.TaskLoggerKt;

import taskrunner.QueuedTask;
import taskrunner.TaskQueue;
import taskrunner.TaskScheduler;

/**
 * Stand-in for okhttp's TaskLogger: FINE lines "queue message: task" on the
 * runner's logger; formatDuration is okhttp's own.
 */
public final class TaskLog {
    private TaskLog() {
    }

    public static void log(QueuedTask task, TaskQueue queue, String message) {
        // %-22s pads the message to 22 characters so task names line up, e.g. "Q1 starting
        // : T". Longer messages are not cut.
        TaskScheduler.logger.log(Level.FINE, queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        return TaskLoggerKt.formatDuration(nanos);
    }
}
