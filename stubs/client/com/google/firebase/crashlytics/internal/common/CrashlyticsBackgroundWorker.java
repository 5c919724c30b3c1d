package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Tasks;

import tasks.Task;
import tasks.ContinuableTask;

/**
 * Stand-in for Crashlytics' CrashlyticsBackgroundWorker (Crashlytics is not served): one thread that
 * runs the controller's jobs in order; submitTask takes a job that gives a task
 * (SlotPair reads the result as a ContinuableTask), submit a plain job.
 */
public final class CrashlyticsBackgroundWorker {
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics background worker");
        thread.setDaemon(true);
        return thread;
    });

    public ContinuableTask submitTask(Callable<Task> callable) {
        return new ContinuableTask(Tasks.call(backgroundExecutor, callable)
                .continueWithTask(backgroundExecutor, done -> ((Task) done.getResult()).task));
    }

    public Task submit(Runnable runnable) {
        return new Task(Tasks.call(backgroundExecutor, () -> {
            runnable.run();
            return null;
        }));
    }
}
