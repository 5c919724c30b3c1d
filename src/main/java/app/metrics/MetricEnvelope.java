package app.metrics;

/**
 * Stand-in for Firebase Performance's PerfMetric message, the envelope that carries
 * one network request, trace or gauge metric to the transport.
 */
public final class MetricEnvelope {
    public NetworkRecord networkRecord;
    public TraceRecord traceRecord;
    public GaugeRecord gaugeRecord;

    public static MetricEnvelopeBuilder newBuilder() {
        return new MetricEnvelopeBuilder(new MetricEnvelope());
    }

    /**
     * The setters are static and take the envelope, so a builder changes its instance in place.
     */
    public static void setNetworkRecord(MetricEnvelope envelope, NetworkRecord record) {
        envelope.networkRecord = record;
    }

    public static void setTraceRecord(MetricEnvelope envelope, TraceRecord record) {
        envelope.traceRecord = record;
    }

    public static void setGaugeRecord(MetricEnvelope envelope, GaugeRecord record) {
        envelope.gaugeRecord = record;
    }

    @Override
    public String toString() {
        // A network record wins over a trace, and a trace over a gauge; with all three null this
        // prints "null" through String.valueOf.
        return networkRecord != null ? networkRecord.toString() : traceRecord != null ? traceRecord.toString() : String.valueOf(gaugeRecord);
    }
}
