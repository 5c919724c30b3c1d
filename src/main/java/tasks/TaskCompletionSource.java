package tasks;

/**
 * The served GMS TaskCompletionSource under this name; complete sets
 * the result unless the task has finished already (trySetResult).
 */
public class TaskCompletionSource extends com.google.android.gms.tasks.TaskCompletionSource {
    public final boolean complete(Object result) {
        // If the task has already finished, this returns false instead of throwing.
        return trySetResult(result);
    }
}
