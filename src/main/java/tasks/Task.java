package tasks;

/**
 * Stand-in for GMS Task as the merged classes (KeyHolder's Crashlytics roles) read
 * it, handing on to the served com.google.android.gms.tasks.Task it wraps.
 */
public class Task {
    public final com.google.android.gms.tasks.Task task;

    public Task(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    /**
     * Every query goes straight to the wrapped served task.
     */
    public boolean isComplete() {
        return task.isComplete();
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public boolean isCanceled() {
        return task.isCanceled();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }
}
