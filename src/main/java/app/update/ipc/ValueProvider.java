package app.update.ipc;

/**
 * Missing from the first commit: Play Core's copy of javax.inject.Provider, the supplier
 * ScopedProvider caches.
 */
public interface ValueProvider {
    Object get();
}
