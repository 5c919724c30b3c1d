package com.google.firebase.perf.session;

import java.util.UUID;

import perfproto.SessionProto;

/**
 * Stand-in for Firebase Performance's PerfSession (Firebase Performance is not served): the session
 * handed to a SessionListener, with its id; build() makes the session message a trace carries.
 */
public final class PerfSession {
    public final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public SessionProto build() {
        return new SessionProto(sessionId);
    }
}
