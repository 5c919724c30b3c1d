package provider;

import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for androidx.core's FontProvider ContentQueryWrapper (a query on a font
 * provider, then its release).
 */
public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] certs);

    /**
     * Releases what the queries held; call it once querying is done.
     */
    void close();
}
