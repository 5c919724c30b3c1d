package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayDeque;

import persistence.CrashFileDeleter;
import persistence.FileUtils;
import reporting.DataCollectionHelper;
import tasks.DataCollectionSettings;

/**
 * Stand-in for Crashlytics' CrashlyticsController (Crashlytics is not served) under its shortened name
 * a_2: e is its background worker; writeToLog keeps the session's last log lines. For Slot2 and
 * MultiTaskCallable: g the FileStore, l the report coordinator, p completes once unsent reports are
 * handled, q picks the app-exception marker files, b_2 the data-collection arbiter; a opens a
 * session: it becomes the current one and gets its directory.
 */
public class a_2 {
    static final int MAX_LOG_LINES = 1024;

    public final CrashlyticsBackgroundWorker e = new CrashlyticsBackgroundWorker();
    public final ArrayDeque<String> log = new ArrayDeque<>();
    public static final FilenameFilter q = (dir, name) -> name.startsWith(".app-exception");
    public final FileUtils g;
    public final SessionReportingCoordinator l;
    public final DataCollectionSettings p = new DataCollectionSettings();
    public final DataCollectionHelper b_2 = new DataCollectionHelper();
    public String currentSessionId;

    public a_2(File filesDir) {
        this.g = new FileUtils(filesDir);
        this.l = new SessionReportingCoordinator(new CrashFileDeleter(g));
    }

    public static void a(a_2 controller, String sessionId) {
        controller.currentSessionId = sessionId;
        new File(controller.g.sessionDir, sessionId).mkdirs();
    }

    public synchronized void writeToLog(long timestamp, String message) {
        if (log.size() == MAX_LOG_LINES) {
            log.removeFirst();
        }
        log.addLast(timestamp + " " + message);
    }
}
