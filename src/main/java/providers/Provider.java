package providers;

/**
 * Stand-in for javax.inject's Provider (not served) as SlotPair calls it: get gives
 * the provided value.
 */
public interface Provider {
    /**
     * Each call gives the provided value; whether it is shared depends on the implementation.
     */
    Object get();
}
