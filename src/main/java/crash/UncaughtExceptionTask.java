package crash;

import android.util.Log;

import java.util.concurrent.Callable;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Stand-in for the Crashlytics controller's handleUncaughtException job: the fatal
 * event goes into the session log, then reports wait for the settings (the settings task it returns).
 */
public final class UncaughtExceptionTask implements Callable<Task> {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final Throwable ex;
    private final Thread thread;
    private final com.google.firebase.crashlytics.internal.settings.SettingsController settingsProvider;

    public UncaughtExceptionTask(CrashlyticsController controller, long timestamp, Throwable ex, Thread thread,
            com.google.firebase.crashlytics.internal.settings.SettingsController settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.ex = ex;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task call() {
        // The fatal event is logged before the settings task is fetched, so it reaches the session
        // log even if that fetch throws.
        controller.writeToLog(timestamp, "Fatal exception on thread " + thread.getName() + ": "
                + Log.getStackTraceString(ex));
        // Returns without waiting; the caller waits on this task. The cast needs settingsTask to
        // hold a TaskCompletionSource.
        return new Task(((TaskCompletionSource) settingsProvider.settingsTask.get()).getTask());
    }
}
