package compat;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for androidx.core's FontsContractCompat.FontInfo (served) with the uri
 * and result code as the fields that DispatchRunnable reads.
 */
public class FontResult extends FontsContractCompat.FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontResult(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        // Passed to the superclass and also kept in these fields, so callers can read them
        // directly.
        this.uri = uri;
        this.resultCode = resultCode;
    }

    public FontResult(FontsContractCompat.FontInfo info) {
        // Copies every value of info, so the superclass getters match the original.
        this(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
    }
}
