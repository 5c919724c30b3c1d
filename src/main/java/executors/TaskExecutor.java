package executors;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the executor a Scheduler hands its job to; the JDK's
 * ExecutorService (submit).
 */
public interface TaskExecutor extends ExecutorService {
}
