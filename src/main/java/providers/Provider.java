package providers;

/**
 * Missing from the first commit: javax.inject's Provider (not served) as Slot2 calls it: get gives
 * the provided value.
 */
public interface Provider {
    Object get();
}
