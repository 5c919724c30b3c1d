package app.timeslots;

import app.bindings.HeaderBinding;

import o0.f0_2;

/**
 * Keeps the header binding, an enabled flag and a callback. The binding's root view is handed to
 * f0_2.
 */
public final class TimeSlotsCallbackHolder
        extends f0_2 {
    public final HeaderBinding request;
    public final boolean enabled;
    public final TimeSlotsCallback callback;

    public TimeSlotsCallbackHolder(
            HeaderBinding request,
            boolean enabled,
            TimeSlotsCallback callback
    ) {
        super(request.root);
        // Only the callback goes through Y4.f_2.e. The binding and the flag are stored as given.
        Y4.f_2.e("callback", callback);

        this.request = request;
        this.enabled = enabled;
        this.callback = callback;
    }

}
