package app.ui.events;

import X4.b;

/**
 * Holds one callback, and the reference is fixed at construction.
 */
public final class CallbackHolder {
    public final b callback;

    public CallbackHolder(b function) {
        this.callback = function;
    }
}
