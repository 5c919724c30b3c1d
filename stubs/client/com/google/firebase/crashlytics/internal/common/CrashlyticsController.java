package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayDeque;

import persistence.CrashFileDeleter;
import persistence.FileUtils;
import reporting.DataCollectionHelper;
import tasks.TaskCompletionSource;

/**
 * Stand-in for Crashlytics' CrashlyticsController (Crashlytics is not served): writeToLog keeps the
 * session's last log lines. For SlotPair and MultiTaskCallable: its background worker, file store and
 * report coordinator, unsentReportsHandled completes once unsent reports are handled,
 * APP_EXCEPTION_MARKER_FILTER picks the app-exception marker files, and openSession makes a session
 * the current one and gives it its directory.
 */
public class CrashlyticsController {
    static final int MAX_LOG_LINES = 1024;

    public final CrashlyticsBackgroundWorker backgroundWorker = new CrashlyticsBackgroundWorker();
    public final ArrayDeque<String> log = new ArrayDeque<>();
    public static final FilenameFilter APP_EXCEPTION_MARKER_FILTER = (dir, name) -> name.startsWith(".app-exception");
    public final FileUtils fileStore;
    public final SessionReportingCoordinator reportingCoordinator;
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    public final DataCollectionHelper dataCollectionArbiter = new DataCollectionHelper();
    public String currentSessionId;

    public CrashlyticsController(File filesDir) {
        this.fileStore = new FileUtils(filesDir);
        this.reportingCoordinator = new SessionReportingCoordinator(new CrashFileDeleter(fileStore));
    }

    public static void openSession(CrashlyticsController controller, String sessionId) {
        controller.currentSessionId = sessionId;
        new File(controller.fileStore.sessionDir, sessionId).mkdirs();
    }

    /**
     * At most 1024 lines, held in memory; Crashlytics keeps its log in a size-capped file.
     */
    public synchronized void writeToLog(long timestamp, String message) {
        if (log.size() == MAX_LOG_LINES) {
            log.removeFirst();
        }
        log.addLast(timestamp + " " + message);
    }
}
