package lambdas;

import scheduling.Scheduler;

/**
 * Stand-in for the Runnable that DispatchRunnable kind 10 submits to a Scheduler's executor; kind
 * 10 runs the scheduler's job there.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be a Scheduler or run throws ClassCastException; kind is not checked.
     */
    @Override
    public void run() {
        ((Scheduler) target).job.run();
    }
}
