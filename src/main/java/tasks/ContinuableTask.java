package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * Stand-in for GMS Task as SlotPair and MultiTaskCallable use it: the tasks.Task wrapper, whose
 * onSuccessTask is the served task's, wrapped again.
 */
public class ContinuableTask extends Task {
    public ContinuableTask(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public ContinuableTask onSuccessTask(Executor executor, SuccessContinuation continuation) {
        // Each call wraps the new served task in a new ContinuableTask.
        return new ContinuableTask(task.onSuccessTask(executor, continuation));
    }
}
