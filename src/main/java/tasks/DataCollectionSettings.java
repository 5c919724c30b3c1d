package tasks;

/**
 * Missing from the first commit: a Crashlytics TaskCompletionSource (the served GMS one, here
 * tasks.TaskCompletionSource) that a data-collection decision completes: update sets its result
 * unless it is set already.
 */
public class DataCollectionSettings extends TaskCompletionSource {
    public final boolean update(Object result) {
        return complete(result);
    }
}
