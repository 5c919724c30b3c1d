package com.google.firebase.perf.v1;

/**
 * Stand-in for Firebase Performance's ApplicationProcessState (Firebase Performance is not served):
 * the app's state while a metric was taken.
 */
public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
