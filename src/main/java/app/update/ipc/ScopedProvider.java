package app.update.ipc;

/**
 * Memoizes the delegate's first result with double-checked locking. NOT_SET marks the state where
 * nothing is cached yet.
 */
public final class ScopedProvider implements ValueProvider {
    public static final Object NOT_SET = new Object();
    public volatile ValueProvider delegate;
    public volatile Object cached;

    /**
     * Wrapping is idempotent, so an existing ScopedProvider is never wrapped again.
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
        Object obj = this.cached;
        if (obj == NOT_SET) {
            synchronized (this) {
                obj = this.cached;
                if (obj == NOT_SET) {
                    obj = this.delegate.get();
                    // A recursive get may already have stored a value during delegate.get(). The
                    // result is only kept if it matches that value.
                    Object obj2 = this.cached;
                    if (obj2 == NOT_SET || obj2 == obj) {
                        this.cached = obj;
                        // Drops the delegate once a value is cached, so it can be collected. After
                        // this line, get never calls it again.
                        this.delegate = null;
                    } else {
                        StringBuilder sb = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        sb.append(obj2);
                        sb.append(" & ");
                        sb.append(obj);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                }
            }
        }
        return obj;
    }
}
