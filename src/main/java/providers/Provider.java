package providers;

/**
 * Missing from the first commit: javax.inject's Provider (not served) as SlotPair calls it: get gives
 * the provided value.
 */
public interface Provider {
    Object get();
}
