package queue;

/**
 * Missing from the first commit: an R8-merged class with two roles as SlotPair makes and passes it:
 * kotlin-reflect's AnnotationVisitorForMethod (the loader and the method's MemberSignature), and
 * the state a GMS measurement event filter runs in.
 */
public final class TaskQueue {
    public final Object owner;
    public final Object signature;

    public TaskQueue(Object owner, Object signature) {
        this.owner = owner;
        this.signature = signature;
    }
}
