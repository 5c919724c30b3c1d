package inject;

import providers.Provider;

/**
 * Stand-in for Dagger's Factory (not served), a Provider that makes a new value
 * on each get.
 */
public interface Factory extends Provider {
}
