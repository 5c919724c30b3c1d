package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * Missing from the first commit: GMS Task under the name SlotPair and MultiTaskCallable write; it is
 * the tasks.Task wrapper, and schedule is the served task's onSuccessTask.
 */
public class TaskScheduler extends Task {
    public TaskScheduler(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public TaskScheduler schedule(Executor executor, SuccessContinuation continuation) {
        return new TaskScheduler(task.onSuccessTask(executor, continuation));
    }
}
