package navigation;

/**
 * Stand-in for the marker the GMS upload service's start task
 * (app.runner.TaskRunnable(UploadService, InitMarker)) is built with and ignores.
 */
public final class InitMarker {
}
