package crash;

import com.google.firebase.crashlytics.internal.common.a_2;

/**
 * Missing from the first commit: Crashlytics' CrashlyticsCore as its breadcrumb handler reads it: when
 * it started and its controller.
 */
public final class CrashRecorder {
    public final long startTime;
    public final a_2 controller;

    public CrashRecorder(a_2 controller) {
        this.startTime = System.currentTimeMillis();
        this.controller = controller;
    }
}
