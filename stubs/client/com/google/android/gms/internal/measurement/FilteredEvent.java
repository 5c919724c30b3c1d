package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's event being filtered: data is its current data, which the filters
 * may change.
 */
public final class FilteredEvent {
    public EventData data;

    public FilteredEvent(EventData data) {
        this.data = data;
    }
}
