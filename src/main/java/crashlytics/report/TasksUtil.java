package crashlytics.report;

import com.google.android.gms.tasks.Tasks;

import tasks.Task;

/**
 * Stand-in for GMS Tasks (served) under the name MultiTaskCallable calls:
 * forResult gives a task (the tasks.Task wrapper) already completed with the result.
 */
public final class TasksUtil {
    private TasksUtil() {
    }

    /**
     * The returned task is already complete, so listeners added to it run at once without waiting.
     */
    public static Task forResult(Object result) {
        return new Task(Tasks.forResult(result));
    }
}
