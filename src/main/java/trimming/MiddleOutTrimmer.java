package trimming;

import trace.StackTraceTrimmer;

/**
 * Stand-in for Crashlytics' MiddleOutStrategy (not served): a trace longer than
 * maxDepth keeps its first half and its last half of maxDepth frames and drops the middle.
 */
public final class MiddleOutTrimmer implements StackTraceTrimmer {
    public int maxDepth;

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        // Traces at or under maxDepth are returned unchanged, as the same array.
        if (stackTrace.length <= maxDepth) {
            return stackTrace;
        }
        int front = maxDepth / 2;
        // The back half gets the odd frame; for example, maxDepth 5 on 10 frames keeps frames 0-1
        // and 7-9.
        int back = maxDepth - front;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(stackTrace, 0, trimmed, 0, front);
        System.arraycopy(stackTrace, stackTrace.length - back, trimmed, front, back);
        return trimmed;
    }
}
