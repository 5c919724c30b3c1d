package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The GMS TaskCompletionSource (served) that Firebase Messaging's
 * intent service completes once an intent is handled; complete is setResult.
 */
public class CompletionSignal extends TaskCompletionSource {
    /**
     * Completes the task with result; setResult throws if the task was already completed.
     */
    public final void complete(Object result) {
        setResult(result);
    }
}
