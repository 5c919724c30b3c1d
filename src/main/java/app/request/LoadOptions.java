package app.request;

import android.content.Context;

/**
 * Stand-in for Coil's request Options as the cache keyers read them (served Coil
 * 1.4.0 has no keyers); only the context is read.
 */
public class LoadOptions {
    public final Context context;

    public LoadOptions(Context context) {
        // The context is stored as given, without a null check.
        this.context = context;
    }
}
