package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for GMS measurement's event data: name, timestamp and params; clone copies the params so
 * a filter's changes can be undone.
 */
public final class EventData implements Cloneable {
    public String name;
    public long timestamp;
    public final Map<String, Object> params;

    public EventData(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public EventData clone() {
        return new EventData(name, timestamp, new HashMap<>(params));
    }
}
