package tasks;

/**
 * Stand-in for GMS SuccessContinuation (what runs on a task's result and gives the next task) over
 * the tasks.Task wrapper.
 */
public interface SuccessContinuation {
    /**
     * A thrown exception fails the resulting task.
     */
    Task then(Object result) throws Exception;
}
