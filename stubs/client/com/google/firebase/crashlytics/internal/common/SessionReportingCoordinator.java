package com.google.firebase.crashlytics.internal.common;

import persistence.CrashFileDeleter;

/**
 * Stand-in for Crashlytics' SessionReportingCoordinator (not served) as MultiTaskCallable reads it:
 * deleter is its report persistence.
 */
public final class SessionReportingCoordinator {
    public final CrashFileDeleter deleter;

    public SessionReportingCoordinator(CrashFileDeleter deleter) {
        this.deleter = deleter;
    }
}
