package app.cache.keys;

import app.request.LoadOptions;

import app.bitmaps.BitmapConfigs;

import app.support.Checks;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Keys URIs by their string form; resource URIs also carry the current night-mode bits.
 */
public final class UriKeyer implements Keyer {
    @Override
    public final String key(Object data, LoadOptions options) {
        String result;
        Uri uri = (Uri) data;
        if (Checks.equal(uri.getScheme(), "android.resource")) {
            String uriString = uri.toString();
            // Only the night-mode bits of uiMode, so resource keys differ per theme.
            int nightMode = options.context.getResources().getConfiguration().uiMode & 48;
            Bitmap.Config[] configs = BitmapConfigs.configs;
            result = uriString + "-" + nightMode;
        } else {
            result = uri.toString();
        }
        return result;
    }
}
