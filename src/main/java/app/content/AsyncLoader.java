package app.content;

import java.util.concurrent.Semaphore;

import app.loader.LoaderInfo;
import app.tasks.LoaderTask;

/**
 * Stand-in for androidx.loader's AsyncTaskLoader as LoaderInfo and LoaderViewModel
 * drive it (the served Loader keeps this state package-private): its listener and id, its started,
 * reset, abandoned and content-changed flags, and the task loading it.
 */
public class AsyncLoader {
    public LoaderInfo listener;
    public int id;
    public boolean started;
    /**
     * A new loader counts as reset until it is started.
     */
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;
    /**
     * Starts with no permits, so an acquire blocks until something releases one.
     */
    public final Semaphore semaphore = new Semaphore(0);
    public LoaderTask task;

    /**
     * Returns false when no task is pending. Otherwise it drops the task without running it and
     * returns true.
     */
    public boolean cancelLoad() {
        if (task == null) {
            return false;
        }
        task = null;
        return true;
    }

    public void executePendingTask() {
        if (task != null) {
            task.run();
        }
    }

    /** The loaded value; the sign-in loader this stands for loads nothing. */
    public Object loadInBackground() {
        return null;
    }
}
