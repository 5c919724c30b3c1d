package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner as DispatchRunnable kind 8 reads it (the
 * served one keeps these package-private): j counts started activities, k resumed ones, l and m
 * record that pause and stop were sent, o is the process's lifecycle.
 */
public class D_2 implements LifecycleOwner {
    public int j;
    public int k;
    public boolean l = true;
    public boolean m = true;
    public final t_2 o = new t_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return o;
    }
}
