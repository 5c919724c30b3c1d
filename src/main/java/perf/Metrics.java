package perf;

import app.runner.NetworkMetric;

import com.google.firebase.perf.util.Timer;

import transport.MetricTransport;

/**
 * Stand-in for Firebase Performance's FirebasePerformance as
 * CompatHelpers.openConnection calls it: the one instance, and a new HTTP metric that reports to
 * the shared transport and is timed by a new Timer.
 */
public final class Metrics {
    /**
     * One instance, so every metric shares its transport.
     */
    private static final Metrics INSTANCE = new Metrics();
    public final MetricTransport transport = new MetricTransport();

    public static Metrics getInstance() {
        return INSTANCE;
    }

    public static NetworkMetric newNetworkMetric(String url, String httpMethod) {
        // Each metric gets a new Timer, so metrics never share timing.
        return new NetworkMetric(url, httpMethod, INSTANCE.transport, new Timer());
    }
}
