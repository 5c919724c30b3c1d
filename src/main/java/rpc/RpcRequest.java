package rpc;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a GMS cloud-messaging Rpc request (not served): its result, which fail() sets to the
 * error unless the request already finished.
 */
public class RpcRequest {
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();

    public boolean fail(Exception error) {
        // Returns false and changes nothing if the result was already set.
        return completion.trySetException(error);
    }
}
