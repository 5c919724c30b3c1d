package measurement;

/**
 * Stand-in for GMS measurement's session component as its session controller reads
 * it: the host, used only on the host's worker thread once initialised.
 */
public final class SessionManager extends Component {
    public final Object host;

    public SessionManager(MeasurementHost host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        Thread worker = ((MeasurementHost) host).worker;
        // Until a worker is set, any thread passes. After that, only the worker does.
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
