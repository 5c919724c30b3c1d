package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's PerfSession (Firebase Performance is not served): the session
 * handed to a SessionListener; nothing is read from it.
 */
public final class PerfSession {
}
