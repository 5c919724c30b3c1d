package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: an
 * intent handed to the messaging service and the completion its sender waits on.
 */
public final class ServiceRequest {
    public final Intent intent;
    /**
     * Each request gets its own completion when it is created, and completing it releases whoever
     * waits.
     */
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }
}
