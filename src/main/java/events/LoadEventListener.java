package events;

/**
 * Stand-in for Coil's EventListener as SlotPair.buildCacheKey receives it (it calls none of its
 * callbacks).
 */
public interface LoadEventListener {
}
