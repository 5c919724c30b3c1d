package analytics;

/**
 * Stand-in for GMS measurement's upload alarm component (not served).
 */
public class UploadTimer extends UploadComponent {
    public UploadTimer(UploadService service) {
        // Counted on the service when created; init() must still run before use.
        super(service);
    }
}
