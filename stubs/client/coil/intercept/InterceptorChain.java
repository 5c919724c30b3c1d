package coil.intercept;

/**
 * Stand-in for Coil 2's RealInterceptorChain (served Coil 1.4.0 has none): whether the placeholder
 * came from the memory cache.
 */
public final class InterceptorChain {
    public final boolean isPlaceholderCached;

    public InterceptorChain(boolean isPlaceholderCached) {
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
