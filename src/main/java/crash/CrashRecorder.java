package crash;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

/**
 * Stand-in for Crashlytics' CrashlyticsCore as its breadcrumb handler reads it: when
 * it started and its controller.
 */
public final class CrashRecorder {
    public final long startTime;
    public final CrashlyticsController controller;

    public CrashRecorder(CrashlyticsController controller) {
        // Taken at construction, in epoch milliseconds, so it marks when this recorder was built.
        this.startTime = System.currentTimeMillis();
        this.controller = controller;
    }
}
