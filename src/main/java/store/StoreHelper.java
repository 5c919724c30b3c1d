package store;

import android.content.Context;

/**
 * Stand-in for the datatransport object SlotPair's Dagger factory role (get()) makes from a context and
 * a store config.
 */
public final class StoreHelper {
    public final Context context;
    public final StoreConfig config;

    /**
     * The context and config are kept as passed.
     */
    public StoreHelper(Context context, StoreConfig config) {
        this.context = context;
        this.config = config;
    }
}
