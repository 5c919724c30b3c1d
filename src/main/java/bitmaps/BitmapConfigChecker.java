package bitmaps;

import android.graphics.Bitmap;
import android.os.Build;

import request.ImageLoadRequest;

/**
 * Stand-in for Coil 2's RequestService hardware check as SlotPair calls it: a cached bitmap may be
 * reused unless it is a hardware bitmap and the request does not allow those.
 */
public final class BitmapConfigChecker {
    public static boolean isConfigAllowed(ImageLoadRequest request, Bitmap.Config config) {
        // Below API 26 no bitmap counts as hardware, so every config is allowed there.
        boolean hardware = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE;
        return !hardware || request.allowHardware;
    }
}
