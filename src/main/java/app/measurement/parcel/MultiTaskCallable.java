/*
 * Runs one of six jobs when call() is invoked, chosen by the kind fixed at construction. arg and
 * value are the job's two inputs, cast inside the branch to the types it expects. Kinds 0 and 1
 * look up an app instance id, and kind 2 either deletes cached crash reports or approves data
 * collection and chains a further task. Kinds 3 and 4 forward to a session or settings call, and
 * kind 5 or any other value runs an upload worker. Inputs of the wrong type for the kind fail with
 * ClassCastException only when call() runs.
 */
package app.measurement.parcel;

import android.os.Binder;
import android.util.Log;

import app.engine.SlotPair;
import work.UploadWorker;
import com.google.android.gms.internal.measurement.MultiTaskContinuation;
import com.google.android.gms.measurement.internal.ConsentType;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import persistence.CrashFileDeleter;
import persistence.FileUtils;
import reporting.CrashSettingsLoader;
import reporting.DataCollectionHelper;
import tasks.ContinuableTask;
import crashlytics.report.TasksUtil;
import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Runs one of several tasks, chosen by kind.
public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object arg;
    /**
     * value is the only mutable field, and the worker constructor leaves it null.
     */
    public Object value;

    public MultiTaskCallable(int kind, Object arg, Object value) {
        this.kind = kind;
        this.arg = arg;
        this.value = value;
    }

    /**
     * Fixes kind at 5 so call() takes the default upload branch.
     */
    public MultiTaskCallable(UploadWorker worker) {
        this.kind = 5;
        this.arg = worker;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // The service is initialised before its event store is read, and checkNotNull
                // stops a missing store before the query runs with value as its string argument.
                AppMeasurementHost host = (AppMeasurementHost) arg;
                host.service.checkInit();
                EventStore store = host.service.eventStore;
                MeasurementService.checkNotNull(store);
                return store.queryAppInstanceId((String) value);
            }

            case 1: {
                AppMetadata meta = (AppMetadata) value;
                String appId = meta.packageName;
                // Fails on a null or empty package name before any consent is read.
                Preconditions.checkNotEmpty(appId);
                MeasurementService service = (MeasurementService) arg;
                ConsentSettings consent = service.consentFor(appId);
                String instanceId = null;
                // Both checks must pass: the consent stored for the app and the consent string
                // carried in the metadata must each grant analytics storage. If either denies it,
                // a warning is logged and null is returned instead of an id.
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE)
                        && ConsentSettings.parse(meta.consent).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    instanceId = service.appInstanceFor(meta).getId();
                } else {
                    service.logger().warnings.log(
                            "Analytics storage consent denied. Returning null app instance id");
                }
                return instanceId;
            }

            case 2: {
                // Unboxing means a null value throws NullPointerException here, before either path
                // runs.
                boolean enabled = (Boolean) value;
                SlotPair slot = (SlotPair) arg;
                if (!enabled) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashlyticsController ctrl = (CrashlyticsController) slot.second;
                    // Removes cached files matching the app-exception marker filter first, then clears the crash,
                    // metadata and session directories.
                    for (File f : (List<File>) FileUtils.asList(
                            ctrl.fileStore.directory.listFiles(CrashlyticsController.APP_EXCEPTION_MARKER_FILTER))) {
                        f.delete();
                    }

                    ctrl = (CrashlyticsController) slot.second;
                    FileUtils fileStore = ctrl.reportingCoordinator.deleter.files;
                    CrashFileDeleter.deleteAll(FileUtils.asList(fileStore.crashDir.listFiles()));
                    CrashFileDeleter.deleteAll(FileUtils.asList(fileStore.metaDir.listFiles()));
                    CrashFileDeleter.deleteAll(FileUtils.asList(fileStore.sessionDir.listFiles()));

                    // Completed only after every directory is cleared, so anything waiting on it
                    // runs after the deletions.
                    ctrl.unsentReportsHandled.complete(null);

                    return TasksUtil.forResult(null);
                }

                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                CrashlyticsController ctrl = (CrashlyticsController) slot.second;
                DataCollectionHelper data = ctrl.dataCollectionArbiter;
                if (enabled) {
                    // Marks collection as explicitly approved before chaining, so the approval is
                    // recorded before slot.first's success continuation runs on the controller's
                    // background executor.
                    data.dataCollectionExplicitlyApproved.complete(null);
                    Executor exec = ((CrashlyticsController) slot.second).backgroundWorker.backgroundExecutor;
                    MultiTaskContinuation wrapper = new MultiTaskContinuation(this, exec, 13, false);
                    return ((ContinuableTask) slot.first).onSuccessTask(exec, wrapper);
                }
                throw new IllegalStateException("An invalid data collection token was used.");
            }

            case 3: {
                // Opens a session on the controller with value as its string argument, and returns
                // null.
                CrashlyticsController.openSession((CrashlyticsController) arg, (String) value);
                return null;
            }

            case 4: {
                return CrashSettingsLoader.requestSettings((CrashSettingsLoader) arg,
                        (com.google.firebase.crashlytics.internal.settings.SettingsController) value);
            }

            default: {
                UploadWorker worker = (UploadWorker) arg;
                // started is set before any work, so it reads true even when the upload throws.
                worker.started.set(true);
                try {
                    // Lowers the calling thread to background priority before the upload runs on
                    // it.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    worker.uploader.uploadAll();
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    // On any throwable, failed is set, finish runs in the finally block and the
                    // original throwable propagates, so finish is called once on both the failure
                    // and the success path.
                    try {
                        worker.failed.set(true);
                        throw t;
                    } finally {
                        worker.finish(null);
                    }
                }
                worker.finish(null);
                return null;
            }
        }
    }
}
