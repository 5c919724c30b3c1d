package app.update.ipc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompletionSource;

/**
 * Stand-in for Play Core's service connection manager for the update service,
 * with the state the IPC tasks read and change: the bound service, the calls waiting for it, the
 * count of calls in flight, and the tasks to fail when the connection goes (releasePending).
 */
public final class ServiceConnector {
    public final PlayCoreLogger logger;
    public final String name;
    public final Context context;
    public final ArrayList pendingTasks = new ArrayList();
    public final HashSet<CompletionSource> completions = new HashSet<>();
    public final Object monitor = new Object();
    /**
     * Count of calls in flight. An AtomicInteger, so it can change without holding monitor.
     */
    public final AtomicInteger activeCalls = new AtomicInteger();
    public final WeakReference listenerRef = new WeakReference(null);
    public final IBinder.DeathRecipient deathRecipient = new BinderDeathListener(this);
    public boolean binding;
    public UpdateServiceConnection connection;
    public AppUpdateServiceInterface remoteService;
    private Handler handler;

    public ServiceConnector(Context context, PlayCoreLogger logger, String name) {
        this.context = context;
        this.logger = logger;
        this.name = name;
    }

    /**
     * Creates the thread and handler lazily under monitor. Concurrent first calls share one
     * thread, and later calls reuse it.
     */
    public final Handler handler() {
        synchronized (monitor) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(name, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    /**
     * Fails every waiting completion, then empties the set, so no completion is failed twice by
     * later calls.
     */
    public final void releasePending() {
        for (CompletionSource completion : completions) {
            // Example: with name "x" the error message is "x : Binder has died.".
            completion.setError(new android.os.RemoteException(name + " : Binder has died."));
        }
        completions.clear();
    }
}
