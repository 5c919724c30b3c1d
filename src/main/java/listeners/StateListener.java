package listeners;

/**
 * Stand-in for the listener SlotPair's kind 9 registers on its ValueSlot; it records its owner.
 */
public final class StateListener {
    public final int kind;
    public final Object owner;

    /**
     * kind and owner are set only here and never change.
     */
    public StateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
