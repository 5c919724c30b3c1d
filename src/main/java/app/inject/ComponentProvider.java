package app.inject;

/**
 * Stand-in for Firebase components' Provider: get() gives the component, null when
 * it is not available.
 */
public interface ComponentProvider {
    /**
     * Callers must handle null, because a component can be unavailable.
     */
    Object get();
}
