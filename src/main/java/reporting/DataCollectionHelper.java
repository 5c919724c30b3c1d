package reporting;

import tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' DataCollectionArbiter as MultiTaskCallable uses it:
 * dataCollectionExplicitlyApproved completes once sending reports is explicitly approved.
 */
public final class DataCollectionHelper {
    /**
     * One source per helper, created together with the helper.
     */
    public final TaskCompletionSource dataCollectionExplicitlyApproved = new TaskCompletionSource();
}
