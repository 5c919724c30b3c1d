package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GMS measurement's event logger (not served): it keeps each event with its time,
 * parameters, origin and name.
 */
public class EventRecorder {
    public final List<Object[]> events = new ArrayList<>();

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        // Each entry is {timestamp, params, origin, name} in that order; readers index by
        // position.
        events.add(new Object[] {timestamp, params, origin, name});
    }
}
