package analytics;

/**
 * Stand-in for GMS measurement's upload-service component base (not served): creating one counts
 * it on the service, and init() counts it as initialized, once.
 */
public abstract class UploadComponent {
    protected final UploadService service;
    public boolean initialized;

    protected UploadComponent(UploadService service) {
        this.service = service;
        // Counted when created even if init() never runs, so created minus initialized is the
        // number still waiting.
        service.createdComponents++;
    }

    public final void init() {
        if (initialized) {
            // A second init() throws instead of counting the component twice.
            throw new IllegalStateException("Can't initialize twice");
        }
        service.initializedComponents++;
        initialized = true;
    }
}
