package listeners;

/**
 * Missing from the first commit: the listener SlotPair's kind 9 (role not identified) registers on its
 * ValueSlot; it records its owner.
 */
public final class StateListener {
    public final int kind;
    public final Object owner;

    public StateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
