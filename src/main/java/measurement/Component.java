package measurement;

/**
 * Stand-in for GMS measurement's component base (zzgl): a part of the measurement
 * host that must be initialised before it is used.
 */
public abstract class Component {
    /**
     * Package-private so that MeasurementHost.check can read it directly.
     */
    boolean initialized;

    public void initialize() {
        initialized = true;
    }

    /**
     * initialize must have run first, or this throws.
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
