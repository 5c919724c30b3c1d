package analytics;

/**
 * Stand-in for GMS measurement's upload settings (not served): firstOpenTime is the stored first
 * open time.
 */
public class UploadSettings extends UploadComponent {
    public final LongPreference firstOpenTime;

    public UploadSettings(UploadService service) {
        super(service);
        // Reads 0 until a first open time is stored.
        this.firstOpenTime = new LongPreference(service.prefs, "first_open_time");
    }
}
