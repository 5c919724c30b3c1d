package crash;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.Task;

/**
 * Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread: waits for a task (3 s on
 * the main thread, 4 s elsewhere) and gives its result, or throws its failure or a timeout.
 */
public final class Awaits {
    private Awaits() {
    }

    public static Object await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // Runnable::run runs the listener on the thread that completes the task, so the latch
        // opens even while this thread is blocked.
        task.task.addOnCompleteListener(Runnable::run, finished -> latch.countDown());
        // The result of the wait is ignored; a task still unfinished after the timeout falls
        // through to TimeoutException.
        latch.await(Looper.getMainLooper() == Looper.myLooper() ? 3 : 4, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
