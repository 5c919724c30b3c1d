package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for GMS measurement's event logger (zzij) as the session controller and
 * error listener use it: events and user properties are kept, with their origin and time, until the
 * analytics data is reset.
 */
public final class EventLogger extends Component {
    public final Object host;
    public final ArrayList<String> events = new ArrayList<>();
    public final LinkedHashMap<String, Object> userProperties = new LinkedHashMap<>();

    public EventLogger(MeasurementHost host) {
        this.host = host;
    }

    /**
     * Only the latest value for each name is kept. The timestamp and origin are not stored.
     */
    public synchronized void setUserProperty(long timestampMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public synchronized void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        logInternalEvent(origin, name, params, true, true, timestampMillis);
    }

    public synchronized void logInternalEvent(String origin, String name, Bundle params, boolean hasListeners,
            boolean checkOrigin, long timestampMillis) {
        // Each event is kept as one line, e.g. "1000 app my_event Bundle[...]". hasListeners and
        // checkOrigin do not change it.
        events.add(timestampMillis + " " + origin + " " + name + " " + params);
    }

    /**
     * Events and user properties are cleared together.
     */
    public synchronized void reset() {
        events.clear();
        userProperties.clear();
    }
}
