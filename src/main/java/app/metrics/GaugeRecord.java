package app.metrics;

/**
 * Stand-in for Firebase Performance's GaugeMetric message (CPU and memory readings
 * of a session); here only the session it belongs to.
 */
public class GaugeRecord {
    public String sessionId;

    @Override
    public String toString() {
        // A null session id prints as "null" through string concatenation.
        return "gauges of session " + sessionId;
    }
}
