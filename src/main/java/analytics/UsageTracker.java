package analytics;

/**
 * Stand-in for GMS measurement's usage tracker component (not served).
 */
public class UsageTracker extends UploadComponent {
    public UsageTracker(UploadService service) {
        // Counted on the service when created; init() must still run before use.
        super(service);
    }
}
