package tasks;

/**
 * Missing from the first commit: GMS SuccessContinuation (what runs on a task's result and gives the
 * next task) over the tasks.Task wrapper.
 */
public interface SuccessContinuation {
    Task sendSettingsRequest(Object result) throws Exception;
}
