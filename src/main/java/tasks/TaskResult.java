package tasks;

/**
 * Stand-in for Lottie's LottieResult as DispatchRunnable kind 3 reads it (the served
 * one is final and keeps these behind getters): the value, or the error when there is none.
 */
public final class TaskResult {
    public final Object value;
    public final Throwable error;

    public TaskResult(Object value) {
        this.value = value;
        this.error = null;
    }

    /**
     * A failed result always has a null value.
     */
    public TaskResult(Throwable error) {
        this.value = null;
        this.error = error;
    }
}
