/*
 * Memoizing wrapper around a ValueProvider: get calls the delegate at most once, under the lock,
 * and caches the result. That result may be null, because the NOT_SET sentinel marks the empty
 * state.
 */
package app.update.ipc;

public final class ScopedProvider implements ValueProvider {
    public static final Object NOT_SET = new Object();
    public volatile ValueProvider delegate;
    public volatile Object cached;

    /**
     * Wrapping an existing ScopedProvider returns it unchanged, so its cache is shared.
     */
    public static ValueProvider wrapOnce(ValueProvider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.cached = NOT_SET;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        // Double-checked read: the volatile field lets cached calls skip the lock.
        Object value = this.cached;
        if (value == NOT_SET) {
            synchronized (this) {
                value = this.cached;
                if (value == NOT_SET) {
                    value = this.delegate.get();
                    // If delegate.get re-entered get on this thread and cached a value, that value
                    // must be this same object; otherwise the call fails.
                    Object stored = this.cached;
                    if (stored == NOT_SET || stored == value) {
                        this.cached = value;
                        // Dropping the delegate frees it once the value is cached.
                        this.delegate = null;
                    } else {
                        StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        sb.append(stored);
                        sb.append(" & ");
                        sb.append(value);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                }
            }
        }
        return value;
    }
}
