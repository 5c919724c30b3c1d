package app.metrics;

/**
 * Stand-in for Firebase Performance's PerfMetric.Builder: instance is the envelope
 * being built, copyOnWrite() prepares it for a change.
 */
public final class MetricEnvelopeBuilder {
    public final MetricEnvelope instance;

    public MetricEnvelopeBuilder(MetricEnvelope instance) {
        this.instance = instance;
    }

    /**
     * Does nothing here, so changes land directly on instance.
     */
    public void copyOnWrite() {
    }
}
