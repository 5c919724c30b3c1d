package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Core's TaskCompletionSource (the task an IPC call completes),
 * here the served GMS one; setError fails the task unless it has finished already.
 */
public class CompletionSource extends TaskCompletionSource {
    public final boolean setError(Exception error) {
        // If the task has already finished, this returns false instead of throwing.
        return trySetException(error);
    }
}
