/*
 * Reports how many bytes a bitmap's pixels take, with an estimate when the exact count cannot be
 * read.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Stand-in for Coil's Bitmap.allocationByteCountCompat (the bytes a bitmap holds).
 */
public final class Bitmaps {
    private Bitmaps() {
    }

    public static int allocationSize(Bitmap bitmap) {
        // A recycled bitmap has no pixels to measure, so this fails at once.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        }
        try {
            // Before KitKat, rows times height gives the bytes: 400-byte rows by 300 rows is
            // 120000.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? bitmap.getAllocationByteCount() : bitmap.getRowBytes() * bitmap.getHeight();
        } catch (Exception e) {
            // Assumes four bytes per pixel, so 100 by 50 gives 20000.
            return bitmap.getWidth() * bitmap.getHeight() * 4;
        }
    }
}
