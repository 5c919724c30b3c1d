package app.bitmaps;

import android.graphics.Bitmap;

/**
 * Stand-in for Coil's list of bitmap configs a cached image may have.
 */
public final class BitmapConfigs {
    /**
     * The array is shared, not copied, so writing an element changes it for every reader.
     */
    public static final Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE};

    private BitmapConfigs() {
    }
}
