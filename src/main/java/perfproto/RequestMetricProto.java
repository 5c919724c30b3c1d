package perfproto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Missing from the first commit: Firebase Performance's NetworkRequestMetric message as the metric
 * builder fills it: the request's URL, method, start and duration, and its custom attributes.
 */
public class RequestMetricProto {
    public String url;
    public String httpMethod;
    public long clientStartTimeUs;
    public long timeToResponseCompletedUs;
    public final Map attributes = new LinkedHashMap();

    public static Map mutableAttributes(RequestMetricProto proto) {
        return proto.attributes;
    }

    @Override
    public String toString() {
        return httpMethod + " " + url + " started " + clientStartTimeUs + " us, took " + timeToResponseCompletedUs + " us, " + attributes;
    }
}
