package app.transport;

import app.metrics.MetricEnvelopeBuilder;

import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Stand-in for Firebase Performance's TransportManager as DispatchTask hands it a
 * metric envelope; transport.MetricTransport is the one that does it.
 */
public interface MetricTransport {
    /**
     * Receives one metric envelope builder together with the application process state to send it
     * with.
     */
    void dispatch(MetricEnvelopeBuilder builder, ApplicationProcessState state);
}
