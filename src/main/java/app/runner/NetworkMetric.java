/*
 * Gathers one HTTP request's URL, method, timing, payload size, response code, content type and
 * custom attributes into a MetricBuilder, and finishes it when the request stops. If the global
 * performance config is off at construction, the metric is marked disabled and commitMetric does
 * nothing. Otherwise start records the timer's start, and stop or commitMetric adds the elapsed
 * time and the attributes before building.
 */
package app.runner;

import perfconfig.PerfConfig;

import perflog.PerfLogger;

import perfproto.RequestMetricProto;

import transport.MetricTransport;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.l_2;

import j$.util.concurrent.ConcurrentHashMap;

public final class NetworkMetric {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public boolean disabled = false;
    public final ConcurrentHashMap customAttributes = new ConcurrentHashMap();
    public final MetricBuilder metric;
    public final Timer timer;

    public NetworkMetric(String url, String httpMethod, MetricTransport transportManager, Timer timer) {
        this.timer = timer;
        MetricBuilder builder = new MetricBuilder(transportManager);
        builder.setUrl(url);
        builder.setHttpMethod(httpMethod);
        this.metric = builder;
        builder.customMetric = true;
        if (!PerfConfig.getInstance().isEnabled()) {
            LOGGER.log("HttpMetric feature is disabled. URL %s", url);
            this.disabled = true;
        }
    }

    public final void start() {
        // The timer is reset before its start is read, so the recorded start time comes from this
        // call rather than from construction.
        this.timer.reset();
        this.metric.setRequestStartTime(this.timer.startMicros);
    }

    public final void commitMetric() {
        if (this.disabled) {
            return;
        }
        long duration = this.timer.getDurationMicros();
        MetricBuilder metricBuilder = this.metric;
        metricBuilder.setResponseCompletedTime(duration);
        ConcurrentHashMap attributes = this.customAttributes;
        l_2 protoBuilder = metricBuilder.protoBuilder;
        protoBuilder.i();
        // Attributes are cleared and then copied in whole, so the proto holds exactly the current
        // map and nothing left from an earlier commit.
        RequestMetricProto.mutableAttributes((RequestMetricProto) protoBuilder.k).clear();
        protoBuilder.i();
        RequestMetricProto.mutableAttributes((RequestMetricProto) protoBuilder.k).putAll(attributes);
        metricBuilder.build();
    }

    // The calls ApiCompanion.perform makes on a request's metric before it stops it. stop() builds
    // and hands on the metric, as commitMetric does.
    public final void setRequestPayloadSize(long bytes) {
        this.metric.setRequestPayloadBytes(bytes);
    }

    public final void setHttpResponseCode(int code) {
        this.metric.setHttpResponseCode(code);
    }

    public final void setResponseContentType(String contentType) {
        this.metric.setResponseContentType(contentType);
    }

    public final void stop() {
        commitMetric();
    }
}
