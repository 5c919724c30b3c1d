package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner as DispatchRunnable kind 8 reads it (the
 * served one keeps these package-private): the counts of started and resumed activities, whether
 * pause and stop were sent, and the process's lifecycle.
 */
public class ProcessLifecycle implements LifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
