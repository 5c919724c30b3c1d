package app.tasks;

import app.content.AsyncLoader;

/**
 * Stand-in for AsyncTaskLoader's LoadTask: it loads the loader's value and hands
 * it to the loader's listener, unless the loader has dropped it meanwhile.
 */
public final class LoaderTask implements Runnable {
    public final AsyncLoader loader;

    public LoaderTask(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // The value is always loaded, even if the loader drops this task while loading.
        Object value = loader.loadInBackground();
        // The value is delivered only while the loader still points at this task and has a
        // listener; otherwise it is discarded.
        if (loader.task == this && loader.listener != null) {
            loader.task = null;
            loader.listener.postValue(value);
        }
        // Released whether or not the value was delivered.
        loader.semaphore.release();
    }
}
