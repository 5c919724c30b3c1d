package trace;

/**
 * Missing from the first commit: Crashlytics' StackTraceTrimmingStrategy (not served): gives a
 * shorter stack trace for a report.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
