package messaging;

/**
 * Stand-in (role not identified) for the holder of a per-thread flag that
 * app.runner.TaskRunnable case 6 sets on the running thread.
 */
public class MetadataStore {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
}
