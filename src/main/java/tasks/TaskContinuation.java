package tasks;

/**
 * Missing from the first commit: GMS SuccessContinuation as SlotPair implements it (onBooleanChanged
 * gives the task that follows a successful one); it is tasks.SuccessContinuation, whose method hands
 * on to it.
 */
public interface TaskContinuation extends SuccessContinuation {
    TaskScheduler onBooleanChanged(Object result);

    @Override
    default Task sendSettingsRequest(Object result) {
        return onBooleanChanged(result);
    }
}
