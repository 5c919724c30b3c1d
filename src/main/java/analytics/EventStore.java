package analytics;

/**
 * Stand-in for GMS measurement's event store component (not served).
 */
public class EventStore extends UploadComponent {
    /**
     * Creating it counts it on the service; init() must still run before use.
     */
    public EventStore(UploadService service) {
        super(service);
    }
}
