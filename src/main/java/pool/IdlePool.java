package pool;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * Stand-in for okhttp's RealConnectionPool as ConnectionPool() builds it: at most
 * 5 idle connections, each kept 5 units of the given time. The served class is final, so this hands
 * on to it.
 */
public final class IdlePool {
    public final RealConnectionPool delegate;

    public IdlePool(TaskRunner taskRunner, TimeUnit timeUnit) {
        // Up to 5 idle connections, each kept 5 units of timeUnit. With MINUTES, an idle
        // connection closes after five minutes.
        this.delegate = new RealConnectionPool(taskRunner, 5, 5L, timeUnit);
    }
}
