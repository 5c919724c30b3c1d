/*
 * Callback that receives a PerfSession through onSession.
 */
package app.telemetry;

import com.google.firebase.perf.session.PerfSession;

public interface SessionListener {
    void onSession(PerfSession perfSession);
}
