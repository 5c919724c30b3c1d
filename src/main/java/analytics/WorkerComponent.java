package analytics;

/**
 * Stand-in for GMS measurement's worker-bound component (not served); kind says which one.
 */
public class WorkerComponent extends UploadComponent {
    public final int kind;

    public WorkerComponent(UploadService service, int kind) {
        super(service);
        // kind says which component this is; the base class never reads it.
        this.kind = kind;
    }
}
