package app.metrics;

import perfproto.RequestMetricProto;

/**
 * Missing from the first commit: Firebase Performance's NetworkRequestMetric message, the same as
 * perfproto.RequestMetricProto.
 */
public class NetworkRecord extends RequestMetricProto {
}
