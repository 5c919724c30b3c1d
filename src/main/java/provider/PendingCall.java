package provider;

import tasks.TaskCompletionSource;

/**
 * Missing from the first commit: a pending GMS call as its continuation reads it: the completion
 * source its outcome is copied to.
 */
public final class PendingCall {
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
