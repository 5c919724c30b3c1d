package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayDeque;

/**
 * Stand-in for Crashlytics' CrashlyticsController (Crashlytics is not served) under its shortened name
 * a_2: e is its background worker; writeToLog keeps the session's last log lines.
 */
public class a_2 {
    static final int MAX_LOG_LINES = 1024;

    public final CrashlyticsBackgroundWorker e = new CrashlyticsBackgroundWorker();
    public final ArrayDeque<String> log = new ArrayDeque<>();

    public synchronized void writeToLog(long timestamp, String message) {
        if (log.size() == MAX_LOG_LINES) {
            log.removeFirst();
        }
        log.addLast(timestamp + " " + message);
    }
}
