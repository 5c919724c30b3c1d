package app.update.ipc;

/**
 * Stand-in for Play Core's copy of javax.inject.Provider, the supplier
 * ScopedProvider caches.
 */
public interface ValueProvider {
    /**
     * Supplies the value that ScopedProvider caches.
     */
    Object get();
}
