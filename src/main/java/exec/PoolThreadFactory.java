package exec;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

/**
 * Stand-in for the thread factory okhttp's TaskRunner.RealBackend runs on; it
 * hands on to okhttp's Util.threadFactory(name, daemon).
 */
public class PoolThreadFactory implements ThreadFactory {
    private final ThreadFactory factory;

    public PoolThreadFactory(String name, boolean daemon) {
        // The okhttp factory is built once, so every thread it makes gets the same name and daemon
        // flag.
        this.factory = Util.threadFactory(name, daemon);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
