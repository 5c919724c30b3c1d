package provider;

import tasks.TaskCompletionSource;

/**
 * A pending GMS call as its continuation reads it: the completion
 * source its outcome is copied to.
 */
public final class PendingCall {
    /**
     * Each call gets its own completion source, created with the object.
     */
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
