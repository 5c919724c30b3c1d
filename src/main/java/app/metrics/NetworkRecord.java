package app.metrics;

import perfproto.RequestMetricProto;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetric message, the same as
 * perfproto.RequestMetricProto.
 */
public class NetworkRecord extends RequestMetricProto {
}
