/*
 * Holds a measurement upload service's shared state: config, preferences, the components attached
 * to it and a queue of pending work. Each UploadComponent adds to createdComponents when built and
 * to initializedComponents on init(). checkInitialized guards a component's use, and
 * processPending drains the queue on the worker thread.
 */
package analytics;

import android.content.SharedPreferences;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GMS measurement's upload service (not served), with the components its start-up
 * (app.runner.TaskRunnable case 5) creates and counts; processPending runs the queued work.
 */
public class UploadService {
    public final ConfigStore config;
    public final SharedPreferences prefs;
    public final List<Runnable> pending = new ArrayList<>();
    public UploadTimer uploadTimer;
    public UploadDatabase database;
    public UploadSettings settings;
    public EventStore events;
    public WorkerComponent component;
    public UsageTracker usageTracker;
    public ServiceScheduler serviceScheduler;
    public int createdComponents;
    public int initializedComponents;
    public boolean initialized;
    private final Worker worker;
    private final GlobalSettings globalSettings;
    private final ServiceLog logger;

    public UploadService(ConfigStore config, SharedPreferences prefs, Worker worker, GlobalSettings globalSettings, ServiceLog logger) {
        this.config = config;
        this.prefs = prefs;
        this.worker = worker;
        this.globalSettings = globalSettings;
        this.logger = logger;
    }

    public Worker worker() {
        return worker;
    }

    public GlobalSettings globalSettings() {
        return globalSettings;
    }

    public ServiceLog logger() {
        return logger;
    }

    public Clock clock() {
        return Clock.systemUTC();
    }

    /**
     * A missing component and one built but never given init() fail with different messages, which
     * shows the step that was skipped.
     */
    public static void checkInitialized(UploadComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public void processPending() {
        worker.checkOnWorkerThread();
        // The queue is copied and cleared before anything runs, so a runnable that queues more
        // work leaves it for the next call.
        List<Runnable> work = new ArrayList<>(pending);
        pending.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
