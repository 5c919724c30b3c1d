package transport;

import android.util.Log;

import app.metrics.MetricEnvelopeBuilder;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Performance's TransportManager as the metric builder
 * hands it a finished metric. Nothing is sent anywhere: the metric goes to the FirebasePerformance
 * log, as the Performance stand-ins in stubs/ do. executor is its one background thread (ended when
 * idle), on which finished traces are dispatched.
 */
public final class MetricTransport implements app.transport.MetricTransport {
    /**
     * With a core size of 0 and an unbounded queue, at most one thread runs tasks in order, and it
     * ends after 10 seconds idle.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public void dispatch(Object metric) {
        // Nothing is sent; the metric only goes to the log.
        Log.d("FirebasePerformance", "Network metric " + metric);
    }

    @Override
    public void dispatch(MetricEnvelopeBuilder builder, ApplicationProcessState state) {
        Log.d("FirebasePerformance", "Metric " + builder.instance + " (" + state + ")");
    }
}
