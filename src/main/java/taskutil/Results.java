package taskutil;

import com.google.android.gms.tasks.Tasks;

import tasks.Task;

/**
 * Stand-in for GMS Tasks.forResult (a task already finished with a result).
 */
public final class Results {
    private Results() {
    }

    public static Task of(Object result) {
        // The returned task has already finished successfully.
        return new Task(Tasks.forResult(result));
    }
}
