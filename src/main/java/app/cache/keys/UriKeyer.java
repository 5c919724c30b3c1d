/*
 * Builds cache keys for Uri data, adding night-mode bits only to android.resource URIs, whose
 * contents can vary by theme.
 */
package app.cache.keys;

import app.request.LoadOptions;

import app.support.Checks;

import android.content.res.Configuration;
import android.net.Uri;

public final class UriKeyer implements Keyer {
    @Override
    public final String key(Object data, LoadOptions options) {
        String result;
        Uri uri = (Uri) data;
        if (Checks.equal(uri.getScheme(), "android.resource")) {
            String uriString = uri.toString();
            // Only the night-mode bits of uiMode, so resource keys differ per theme.
            int nightMode = options.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            result = uriString + "-" + nightMode;
        } else {
            result = uri.toString();
        }
        return result;
    }
}
