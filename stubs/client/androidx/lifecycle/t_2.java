package androidx.lifecycle;

/**
 * androidx.lifecycle's LifecycleRegistry (served) under its shortened name; q is
 * handleLifecycleEvent.
 */
public class t_2 extends LifecycleRegistry {
    public t_2(LifecycleOwner owner) {
        super(owner);
    }

    public void q(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
