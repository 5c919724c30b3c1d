/*
 * Collects one network request's fields into a RequestMetricProto held by protoBuilder, then
 * passes that proto to the transport when build() is called. Each setter writes straight into the
 * object proto() returns, so setters may be called in any order before build().
 */
package app.runner;

import com.google.protobuf.l_2;

import perfproto.RequestMetricProto;
import transport.MetricTransport;

/**
 * Stand-in for Firebase Performance's NetworkRequestMetricBuilder, filling one request's metric
 * (protoBuilder holds it) and handing it to the transport when built.
 */
public final class MetricBuilder {
    public final MetricTransport transport;
    public final l_2 protoBuilder = new l_2(new RequestMetricProto());
    public boolean customMetric;

    public MetricBuilder(MetricTransport transport) {
        this.transport = transport;
    }

    public final RequestMetricProto proto() {
        return (RequestMetricProto) protoBuilder.k;
    }

    public final void setUrl(String url) {
        proto().url = url;
    }

    public final void setHttpMethod(String httpMethod) {
        proto().httpMethod = httpMethod;
    }

    public final void setRequestStartTime(long micros) {
        proto().clientStartTimeUs = micros;
    }

    public final void setResponseCompletedTime(long micros) {
        proto().timeToResponseCompletedUs = micros;
    }

    public final void setRequestPayloadBytes(long bytes) {
        proto().requestPayloadBytes = bytes;
    }

    public final void setHttpResponseCode(int code) {
        proto().httpResponseCode = code;
    }

    public final void setResponseContentType(String contentType) {
        proto().responseContentType = contentType;
    }

    /**
     * Sends the proto object itself, with no copy made here, so a setter called after build()
     * changes that same object.
     */
    public final void build() {
        transport.dispatch(proto());
    }
}
