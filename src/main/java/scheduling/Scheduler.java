package scheduling;

import okhttp3.internal.concurrent.TaskRunner;

/**
 * Missing from the first commit: okhttp's TaskRunner as app.json.ApiClient names it: shared is
 * TaskRunner.INSTANCE, the runner the connection pool cleans up on.
 */
public class Scheduler {
    public static final TaskRunner shared = TaskRunner.INSTANCE;
}
