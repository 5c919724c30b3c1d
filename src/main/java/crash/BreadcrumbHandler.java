package crash;

/**
 * Stand-in for Crashlytics' BreadcrumbHandler (CrashlyticsCore's log method), whose
 * recorder receives the breadcrumbs.
 */
public final class BreadcrumbHandler {
    public final CrashRecorder recorder;

    public BreadcrumbHandler(CrashRecorder recorder) {
        this.recorder = recorder;
    }
}
