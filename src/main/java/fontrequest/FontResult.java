package fontrequest;

import android.graphics.Typeface;

/**
 * Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private in the served
 * core): the loaded typeface, or a failure code when resultCode is not 0.
 */
public final class FontResult {
    public final Typeface typeface;
    /**
     * 0 means the typeface loaded; any other value is a failure code.
     */
    public final int resultCode;

    public FontResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
