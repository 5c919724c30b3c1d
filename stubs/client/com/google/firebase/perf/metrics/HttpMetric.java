// Stand-in for a Firebase Performance HTTP metric: times a request and logs its details at stop().
package com.google.firebase.perf.metrics;

import android.util.Log;

public class HttpMetric {
    private static final String TAG = "FirebasePerformance";
    private final String url;
    private final String method;
    private long startNanos = -1L;
    private boolean stopped;
    private long requestPayloadSize = -1L;
    private int responseCode = -1;
    private String responseContentType;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.method = httpMethod;
    }

    public synchronized void start() {
        if (startNanos < 0) startNanos = System.nanoTime();
    }

    public synchronized void stop() {
        if (startNanos < 0 || stopped) {
            Log.w(TAG, "HttpMetric for " + url + " has not been started or has already stopped, ignoring stop()");
            return;
        }
        stopped = true;
        long micros = (System.nanoTime() - startNanos) / 1000L;
        Log.d(TAG, "HttpMetric " + method + " " + url + ": " + micros + " us, response code " + responseCode
                + ", request payload " + requestPayloadSize + " bytes, content type " + responseContentType);
    }

    public synchronized void setRequestPayloadSize(long bytes) {
        requestPayloadSize = bytes;
    }

    public synchronized void setHttpResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public synchronized void setResponseContentType(String contentType) {
        responseContentType = contentType;
    }
}
