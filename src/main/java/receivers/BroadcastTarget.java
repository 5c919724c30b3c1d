package receivers;

/** What MultiModeReceiver kind 1 tells that a broadcast arrived. */
public interface BroadcastTarget {
    /**
     * Called with no arguments; the broadcast's intent is not passed on.
     */
    void onBroadcast();
}
