package updatestate;

import kotlin.jvm.functions.Function1;

/** An install-state listener held by app.update.ListenerRegistry; its callback takes the new state. */
public final class StateListener {
    public final Function1 callback;

    public StateListener(Function1 callback) {
        // The callback is stored as given and receives the new install state.
        this.callback = callback;
    }
}
