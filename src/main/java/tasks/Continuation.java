package tasks;

/**
 * Stand-in for GMS Continuation (what runs when a task finishes, whatever its
 * outcome) over the tasks.Task wrapper.
 */
public interface Continuation {
    /**
     * This is called whether the task succeeded, failed or was cancelled.
     */
    Object handleResult(Task task);
}
