package app.update;

import app.update.ipc.PlayCoreLogger;
import updatestate.StateListener;

import java.util.HashSet;
import java.util.Set;

/** Play Core's registry of install-state listeners, which MultiModeReceiver kind 0 notifies. */
public final class ListenerRegistry {
    public final PlayCoreLogger logger;
    /**
     * A HashSet, so adding the same listener twice keeps one, and the notify order is unspecified.
     */
    public final Set<StateListener> listeners = new HashSet<>();

    public ListenerRegistry(PlayCoreLogger logger) {
        this.logger = logger;
    }
}
