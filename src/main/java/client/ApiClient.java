package client;

import exec.PoolThreadFactory;

/**
 * app.json.MultiCallback under the name app.runner.TaskRunnable uses,
 * where its target is called inner.
 */
public class ApiClient extends app.json.MultiCallback {
    public final Object inner;

    public ApiClient(Object target) {
        super(target);
        this.inner = target;
    }

    public ApiClient(PoolThreadFactory threadFactory) {
        super(threadFactory);
        this.inner = target;
    }
}
