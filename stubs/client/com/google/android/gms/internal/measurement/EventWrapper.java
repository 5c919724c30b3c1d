package com.google.android.gms.internal.measurement;

/**
 * Stand-in for GMS measurement's event wrapper: the event as the value a filter receives.
 */
public final class EventWrapper implements ScriptValue {
    public final FilteredEvent event;

    public EventWrapper(FilteredEvent event) {
        this.event = event;
    }
}
