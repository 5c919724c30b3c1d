package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GMS measurement's upload database (not served): the queued rows to upload;
 * prepare() opens it for the session by dropping rows left from before.
 */
public class UploadDatabase extends UploadComponent {
    public final List<Object> rows = new ArrayList<>();

    public UploadDatabase(UploadService service) {
        super(service);
    }

    public void prepare() {
        // Throws unless the database was created and init() has run.
        UploadService.checkInitialized(this);
        // Rows from earlier are dropped before the session starts.
        rows.clear();
    }
}
