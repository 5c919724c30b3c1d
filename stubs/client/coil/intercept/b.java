package coil.intercept;

/**
 * Stand-in for Coil 2's RealInterceptorChain under its shortened name (served Coil 1.4.0 has none):
 * g = isPlaceholderCached, whether the placeholder came from the memory cache.
 */
public final class b {
    public final boolean g;

    public b(boolean isPlaceholderCached) {
        this.g = isPlaceholderCached;
    }
}
