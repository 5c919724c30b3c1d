/*
 * Runnable that runs execute and routes any Exception it throws to an optional completion source;
 * with the no-argument constructor the exception is dropped.
 */
package app.update.ipc;

import tasks.CompletionSource;

public abstract class GuardedTask implements Runnable {
    public final CompletionSource listener;

    public GuardedTask() {
        this.listener = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            // RuntimeExceptions are caught as well; Errors are not.
            execute();
        } catch (Exception exception) {
            CompletionSource listener = this.listener;
            if (listener != null) {
                listener.setError(exception);
            }
        }
    }

    public GuardedTask(CompletionSource listener) {
        this.listener = listener;
    }
}
