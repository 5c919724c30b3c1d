/*
 * Immutable holder for a loaded Drawable, whether it was sampled, the DataSource it came from, and
 * its cache key.
 */
package app.image;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

public final class ImageResult {
    public final Drawable drawable;
    public final boolean isSampled;
    public final String key;

    public final DataSource source;

    public ImageResult(Drawable drawable, boolean isSampled, DataSource source, String key) {
        this.drawable = drawable;
        this.isSampled = isSampled;
        this.source = source;
        this.key = key;
    }
}
