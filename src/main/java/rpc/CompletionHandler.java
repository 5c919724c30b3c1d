package rpc;

/**
 * Stand-in for the GMS Tasks completion listener (not served under this name) that a pending
 * call's flush (app.runner.TaskRunnable case 8) calls.
 */
public interface CompletionHandler {
    /**
     * Called with no arguments, so the outcome is not passed in.
     */
    void onComplete();
}
