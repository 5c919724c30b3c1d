package queue;

/**
 * An R8-merged class with two roles as SlotPair makes and passes it: kotlin-reflect's
 * AnnotationVisitorForMethod (the loader and the method's MemberSignature, as createMemberRef makes
 * it), and the state a GMS measurement event filter runs in.
 */
public final class MemberRef {
    /**
     * Both fields are untyped so either role can store its own objects; readers cast back to what
     * was stored.
     */
    public final Object owner;
    public final Object signature;

    public MemberRef(Object owner, Object signature) {
        this.owner = owner;
        this.signature = signature;
    }
}
