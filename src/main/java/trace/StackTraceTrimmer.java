package trace;

/**
 * Stand-in for Crashlytics' StackTraceTrimmingStrategy (not served): gives a
 * shorter stack trace for a report.
 */
public interface StackTraceTrimmer {
    /**
     * The array passed back may be the same one that was passed in.
     */
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
