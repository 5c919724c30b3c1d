package crash;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

/**
 * Stand-in for the Crashlytics controller's writeToLog job (a breadcrumb written to
 * the session log on the controller's worker).
 */
public final class BreadcrumbTask implements Runnable {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final String message;

    public BreadcrumbTask(CrashlyticsController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        // Uses the timestamp taken when the task was built, so a delay in the queue does not shift
        // it.
        controller.writeToLog(timestamp, message);
    }
}
