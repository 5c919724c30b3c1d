package perfproto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetric message as the metric
 * builder fills it: the request's URL, method, payload size, response code and content type, start
 * and duration, and its custom attributes.
 */
public class RequestMetricProto {
    public String url;
    public String httpMethod;
    public long requestPayloadBytes;
    public int httpResponseCode;
    public String responseContentType;
    /**
     * Microseconds, as the Us suffix and toString show.
     */
    public long clientStartTimeUs;
    public long timeToResponseCompletedUs;
    /**
     * LinkedHashMap keeps attributes in insertion order, which toString shows.
     */
    public final Map attributes = new LinkedHashMap();

    /**
     * Returns the live map, not a copy, so changes go straight into this message.
     */
    public static Map mutableAttributes(RequestMetricProto proto) {
        return proto.attributes;
    }

    @Override
    public String toString() {
        return httpMethod + " " + url + " " + httpResponseCode + " " + responseContentType + ", "
                + requestPayloadBytes + " bytes sent, started " + clientStartTimeUs + " us, took " + timeToResponseCompletedUs + " us, " + attributes;
    }
}
