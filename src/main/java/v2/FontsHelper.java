package v2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontProviderHelper: fetches
 * the fonts of a request through the served FontsContractCompat.
 */
public class FontsHelper {
    public FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        // The null is the cancellation signal, so this fetch cannot be cancelled. A missing
        // provider package throws NameNotFoundException.
        return FontsContractCompat.fetchFonts(context, null, request);
    }
}
