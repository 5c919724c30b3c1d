package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;

import compat.FontResult;

/**
 * Stand-in for androidx.core's TypefaceCompat implementation (impl) as the emoji
 * font loader calls it; createFromFonts builds the typeface through the served TypefaceCompat.
 */
public final class TypefaceHelper {
    public static final Impl impl = new Impl();

    private TypefaceHelper() {
    }

    public static final class Impl {
        public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
            // The second argument to createFromFontInfo is always null here.
            return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        }
    }
}
