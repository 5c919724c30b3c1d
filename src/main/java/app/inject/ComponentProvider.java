package app.inject;

/**
 * Missing from the first commit: Firebase components' Provider: get() gives the component, null when
 * it is not available.
 */
public interface ComponentProvider {
    Object get();
}
