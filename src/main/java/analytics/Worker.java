package analytics;

/**
 * Stand-in for GMS measurement's worker (not served): the one thread measurement work runs on.
 */
public class Worker {
    public final Thread thread;

    public Worker(Thread thread) {
        this.thread = thread;
    }

    public void checkOnWorkerThread() {
        // Compares thread identity, so any other thread throws, even one with the same name.
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
