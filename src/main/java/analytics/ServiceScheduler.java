package analytics;

/**
 * Stand-in for GMS measurement's upload scheduler (not served): it runs the service's pending work.
 */
public class ServiceScheduler {
    public final UploadService service;

    public ServiceScheduler(UploadService service) {
        // The service this scheduler runs work for, set once.
        this.service = service;
    }
}
